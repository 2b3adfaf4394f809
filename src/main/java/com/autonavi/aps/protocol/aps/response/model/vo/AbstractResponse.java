/*
 * Gives response models a header and turns them into an ApsResponse by passing itself to whatever
 * converter the subclass returns from getConverter. NullResponse is a shared placeholder whose
 * version is UNKNOWN and whose converter is null.
 */
package com.autonavi.aps.protocol.aps.response.model.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.handler.ResponseHandler;
import com.autonavi.aps.protocol.aps.response.model.data.ResponseBody.ResponseHeader;
import com.autonavi.aps.protocol.aps.response.model.result.ApsResponse;

public abstract class AbstractResponse extends ResponseBase {
	
	/**
	 * Each header brings its own params map, separate from the params map inherited from
	 * ResponseBase.
	 */
	protected ResponseHeader header = new ResponseHeader();
	
	@Override
	public Version getVersion() {
		return version;
	}
	
	public ResponseHeader getHeader() {
		return header;
	}
	
	public void setHeader(ResponseHeader header) {
		this.header = header;
	}
	
	
	public ApsResponse toResult() {
		// On NullResponse this throws NullPointerException, since its converter is null.
		return getConverter().toResponse(this);
	}
	
	public abstract ResponseHandler getConverter();
	
	
	
	public static class NullResponse extends AbstractResponse {
		
		private static NullResponse instance = new NullResponse();
		
		private NullResponse() {}
		
		public static NullResponse getInstance() {
			return instance;
		}
		
		@Override
		public Version getVersion() {
			return Version.UNKNOWN;
		}
		
		@Override
		public ResponseHandler getConverter() {
			return null;
		}
		
	}
	
	
}
