/*
 * Serializable data bean for a semantic location result. It holds a point with a confidence, a
 * scenes string, a code, and up to four nested places (POI, building, block, area) that share the
 * BasePoi fields. Poi and Building add a nullable floor, while Block and Area add nothing. Setters
 * store values and references as given, with no rounding or checks.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

import java.io.Serializable;

/**
 * 语义定位数据
 */
public class Semantics implements Serializable {
	
	/**
	 * Not rounded, unlike PositionInfo coordinates.
	 */
	private double lon;
	
	private double lat;
	
	private double confidence;
	
	private String scenes;
	
	/**
	 * Null until set; the object passed in is kept by reference, not copied.
	 */
	private Poi poi;
	
	private Building building;
	
	private Block block;
	
	private Area area;
	
	/**
	 * Primitive, so it reads 0 until set.
	 */
	private int scode;
	
	public int getScode() {
		return scode;
	}
	
	public void setScode(int scode) {
		this.scode = scode;
	}

	public double getLon() {
		return lon;
	}
	
	public void setLon(double lon) {
		this.lon = lon;
	}
	
	public double getLat() {
		return lat;
	}
	
	public void setLat(double lat) {
		this.lat = lat;
	}
	
	public double getConfidence() {
		return confidence;
	}
	
	public void setConfidence(double confidence) {
		this.confidence = confidence;
	}
	
	public String getScenes() {
		return scenes;
	}
	
	public void setScenes(String scenes) {
		this.scenes = scenes;
	}
	
	public Poi getPoi() {
		return poi;
	}
	
	public void setPoi(Poi poi) {
		this.poi = poi;
	}
	
	public Building getBuilding() {
		return building;
	}
	
	public void setBuilding(Building building) {
		this.building = building;
	}
	
	public Block getBlock() {
		return block;
	}
	
	public void setBlock(Block block) {
		this.block = block;
	}
	
	public Area getArea() {
		return area;
	}
	
	public void setArea(Area area) {
		this.area = area;
	}
	
	
	/** POI */
	public static class Poi extends BasePoi implements Serializable {
		
		/** 楼层 */
		private Integer floor;
		
		/**
		 * Null when no floor was provided, and unboxing it into an int would then throw.
		 */
		public Integer getFloor() {
			return floor;
		}
		
		public void setFloor(Integer floor) {
			this.floor = floor;
		}
	}
	
	
	/** 楼宇 */
	public static class Building extends BasePoi implements Serializable {
		
		/** 楼层 */
		private Integer floor;
		
		public Integer getFloor() {
			return floor;
		}
		
		public void setFloor(Integer floor) {
			this.floor = floor;
		}
		
	}
	
	
	/** 地块 */
	public static class Block extends BasePoi implements Serializable {
		
	}
	
	
	/** 区域 */
	public static class Area extends BasePoi implements Serializable {
		
	}
	
	
	/**
	 * No serialVersionUID is declared here or in the subclasses. The serialization id is therefore
	 * computed from the class layout and changes when fields change.
	 */
	public static class BasePoi implements Serializable {
		
		private String id;
		
		private String name;
		
		private double lon;
		
		private double lat;
		
		private String categoryIds;
		
		/**
		 * An int, unlike the double confidence of the enclosing result.
		 */
		private int extConfidence;
		
		public String getId() {
			return id;
		}
		
		public void setId(String id) {
			this.id = id;
		}
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public double getLon() {
			return lon;
		}
		
		public void setLon(double lon) {
			this.lon = lon;
		}
		
		public double getLat() {
			return lat;
		}
		
		public void setLat(double lat) {
			this.lat = lat;
		}
		
		public String getCategoryIds() {
			return categoryIds;
		}
		
		public void setCategoryIds(String categoryIds) {
			this.categoryIds = categoryIds;
		}
		
		public int getExtConfidence() {
			return extConfidence;
		}
		
		public void setExtConfidence(int extConfidence) {
			this.extConfidence = extConfidence;
		}
		
	}
	
}
