/*
 * Mutable holder for the detail of a returned location: administrative names (province, city,
 * district), street-level address parts, postcode, area code, house number, telephone, a free
 * address text, an extra-info object and a list of item records. Each getter returns whatever its
 * setter last stored, and every field is null until then. The list and the ExtraInfo object are
 * kept by reference, so changes a caller makes to them after setting also show through the
 * getters.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

import java.util.List;

/**
 * 返回的位置详情（行政区划与地址）
 */
public class DetailInfo {

	/** 城市 */
	private String city;
	/** 区县 */
	private String district;
	/** 街道 */
	private String street;
	/** 道路 */
	private String road;
	/** 邮编 */
	private String postcode;
	/** 区域编码 */
	private String adcode;
	/** 门牌号 */
	private String number;
	/** 电话 */
	private String telephone;
	/** 省份 */
	private String province;
	/** 地址 */
	private String address;
	/** 附加信息 */
	private ExtraInfo extraInfo;
	/** 明细条目 */
	private List<DelimitedRecord> items;

	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getStreet() {
		return street;
	}
	public void setStreet(String street) {
		this.street = street;
	}
	public String getRoad() {
		return road;
	}
	public void setRoad(String road) {
		this.road = road;
	}
	public String getPostcode() {
		return postcode;
	}
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}
	public String getAdcode() {
		return adcode;
	}
	public void setAdcode(String adcode) {
		this.adcode = adcode;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * Null until set. ExtraInfo carries only a note string.
	 */
	public ExtraInfo getExtraInfo() {
		return extraInfo;
	}
	public void setExtraInfo(ExtraInfo extraInfo) {
		this.extraInfo = extraInfo;
	}
	/**
	 * Returns the stored list itself, not a copy, or null if setItems was never called.
	 */
	public List<DelimitedRecord> getItems() {
		return items;
	}
	public void setItems(List<DelimitedRecord> items) {
		this.items = items;
	}
}
