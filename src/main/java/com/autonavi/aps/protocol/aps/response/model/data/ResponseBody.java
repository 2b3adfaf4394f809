/*
 * Carries a response as a raw byte payload plus a header. The header's setters copy each header
 * value as text into the header's own params map, under the keys "rt", "rdesc" and "retype".
 * Setting a non-OK result code through setRedesc also sets the location type. A caller who wants
 * its own retype to win must therefore call setRetype after setRedesc.
 */
package com.autonavi.aps.protocol.aps.response.model.data;

import com.autonavi.aps.protocol.aps.common.base.ResponseInput;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Redesc;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Retype;

import java.util.HashMap;
import java.util.Map;

/**
 * ResponseBody:返回数据包
 */
public class ResponseBody extends ResponseInput {
	
	/**
	 * Starts null, and getData hands back the stored array itself.
	 */
	private byte[] data = null;
	
	private ResponseHeader header = new ResponseHeader();
	
	public ResponseHeader getHeader() {
		return header;
	}
	
	@Override
	public Version getVersion() {
		return version;
	}
	
	public byte[] getData() {
		return data;
	}
	
	public void setData(byte[] data) {
		this.data = data;
	}
	
	
	public static class ResponseHeader {
		
		private String returnType;

		private Byte retype = null;
		
		private Short redesc;
		
		private Map<String, String> params = new HashMap<String, String>();
		
		public String getReturnType() {
			return returnType;
		}
		
		public void setReturnType(String returnType) {
			this.returnType = returnType;
			if (this.returnType != null) {
				this.params.put("rt", this.returnType);
			} else {
				this.params.remove("rt");
			}
		}
		
		/**
		 * Fixed at false, as are isCached and isOffline.
		 */
		public boolean isReady() {
			return false;
		}
		
		public Short getRedesc() {
			return redesc;
		}
		
		public void setRedesc(Short redesc) {
			if (redesc == null) {
				this.redesc = null;
				// A null code still keeps the "rdesc" key with an empty value, whereas
				// setReturnType removes "rt" on null.
				this.params.put("rdesc", "");
				return;
			}
			// 非成功码时同步设置定位类型：限流为城市定位，其余为失败
			if (!Redesc.OK.getCode().equals(redesc)) {
				// For example, 82 or 83 sets retype 7 and puts "retype" to "7", while 61 sets
				// retype 8. Code 0 leaves retype untouched.
				if (this.isRateLimited(redesc)) {
					this.setRetype(Retype.CITY.getCode());
				} else {
					this.setRetype(Retype.FAILUR.getCode());
				}
			}
			this.redesc = redesc;
			this.params.put("rdesc", Short.toString(redesc));
		}
		
		public boolean isRateLimited(short redesc) {
			return redesc == Redesc.LICENSE_LIMIT.getCode() || redesc == Redesc.KEY_LIMIT.getCode();
		}
		
		public Byte getRetype() {
			return retype;
		}
		
		public void setRetype(Byte retype) {
			
			// Null clears the field but leaves any earlier "retype" entry in params.
			if (retype == null) {
				this.retype = null;
				return;
			}
			
			this.retype = retype;
			this.params.put("retype", Byte.toString(retype));
		}
		
		
		public boolean isCached() {
			return false;
		}
		
		public boolean isOffline() {
			return false;
		}
		
	}
}
