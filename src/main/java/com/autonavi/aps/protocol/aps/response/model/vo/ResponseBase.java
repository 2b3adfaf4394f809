/*
 * Holds the state common to location results: a status that starts as SUCCESS, string maps for
 * result parameters and extra fields, and a version that starts as UNKNOWN. Subclasses decide how
 * getVersion reports it.
 */
package com.autonavi.aps.protocol.aps.response.model.vo;

import com.autonavi.aps.protocol.aps.common.handler.Payload;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;

import java.util.HashMap;
import java.util.Map;

/**
 * 定位结果
 */
public abstract class ResponseBase implements Payload {
	
	/** 状态 */
	protected Status status = Status.SUCCESS;
	/** 返回结果参数 */
	protected Map<String, String> params = new HashMap<String, String>();

	/** 拓展字段 */
	protected Map<String, String> extras = new HashMap<String, String>();
	/** 版本 */
	protected Version version = Version.UNKNOWN;
	
	
	public void setStatus(Status status) {
		this.status = status;
	}
	
	public Status getStatus() {
		return this.status;
	}
	
	public void setVersion(Version version) {
		// Only stores the value; NullResponse ignores it and reports UNKNOWN.
		this.version = version;
	}
	
	/**
	 * 获取版本
	 */
	public abstract Version getVersion();
	
}
