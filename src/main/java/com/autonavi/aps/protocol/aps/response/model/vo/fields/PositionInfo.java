/*
 * Holds a position fix and renders it as a JSON member named "pos". Coordinates are rounded as
 * they are set.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

import java.math.BigDecimal;

/**
 * 返回的结果值数据定义
 */
public class PositionInfo {

	/** 纬度 */
	private double lat;
	/** 经度 */
	private double lon;
	/** 精度 */
	private int radius;
	
	public double getLat() {
		return lat;
	}
	public double getLon() {
		return lon;
	}
	public int getRadius() {
		return radius;
	}
	
	public void setLat(double lat) {
		// Rounds half-up to 7 decimal places using the double's decimal text. For example,
		// 39.12345675 becomes 39.1234568.
		this.lat = BigDecimal.valueOf(lat).setScale(7, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	public void setLon(double lon) {
		this.lon = BigDecimal.valueOf(lon).setScale(7, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	public void setRadius(int radius) {
		this.radius = radius;
	}
	@Override
	public String toString() {
		StringBuilder positionInfoString = new StringBuilder();
		
		// Produces a member, not an object, such as "pos":{"lon":116.1,"lat":39.9,"radius":30}, so
		// the caller must wrap it in braces.
		positionInfoString.append("\"pos\":{");
		positionInfoString.append("\"lon\":" + this.lon);
		positionInfoString.append(",\"lat\":" + this.lat);
		positionInfoString.append(",\"radius\":" + this.radius);
		positionInfoString.append("}");
		
		
		return positionInfoString.toString();
	}
	
	
	
}
