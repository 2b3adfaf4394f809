/*
 * Holds one optional note attached to a location detail; null until set.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 位置详情的附加信息
 */
public class ExtraInfo {

	/** 备注 */
	private String note;

	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
}
