package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 定位类型:    定位结果类型码<br/>
 *  返回信息：retype
 */
public enum Retype {
    
    /** gps定位 */
	GPS(                (byte) 0,    "gps定位"),
	
	/** wifi定位 */
	WIFI(                (byte) 1,    "wifi定位"),
	
	/** 混合定位 */
	MIX(                (byte) 2,    "混合定位"),
	
	/** 细指纹定位结果-基站定位 */
	CELL(                (byte) 3,    "细指纹定位结果-基站定位"),
	
	/** 细指纹定位结果-相邻扇区定位 */
	SECTOR(                (byte) 4,    "细指纹定位结果-相邻扇区定位"),
	
	/** cdma自带经纬度定位 */
	CDMA_LNGLAT(                (byte) 5,    "cdma自带经纬度定位"),
	
	/** 城市定位类型 */
	CITY(                (byte) 7,    "城市定位类型"),
	
	/** 定位失败的类型 */
	FAILUR(                (byte) 8,    "定位失败的的类型"),
	
	/**  细指纹定位结果-同址基站定位 */
	COSITE(                (byte) 9,    "细指纹定位结果-同址基站定位"),
	
	/**  细指纹定位结果-wifi定位 */
	SF_WIFI(                (byte) 14,    "细指纹定位结果-wifi定位"),
	
	/**  细指纹定位结果-混合定位 */
	SF_CELL(                (byte) 24,    "细指纹定位结果-混合定位"),
	
	
	/** 室内定位 */
	INDOOR(             (byte) -1,    "室内定位"),
	
	/** google定位 */
	GOOGLE(             (byte) -2,    "google定位"),
	
	/** skyhook定位 */
	SKYHOOK(             (byte) -4,    "skyhook定位"),
	
	/** L算法、 M算法 */
	ACCURATE(           (byte) -5,    "L算法、 M算法"),
	
	/** iOS粗定位 */
	IOS(                (byte) -6,    "iOS粗定位"),
	
	/** 未知类型 */
	UNKNOWN(            (byte) -99,   "未知类型");
	
	private Byte code;
	
	private String description;
	
	private Retype superRetype;
	
	/**
	 * 根据定位类型代码得到对应的类型
	 * @param code 定位类型代码
	 * @return 类型
	 */
	public static Retype fromByte(Byte code) {
		
		switch (code) {
		
		case 0:
			return GPS;
		case 1:
			return WIFI;
		case 2:
			return MIX;
		case 3:
			return CELL;
		case 4:
			return SECTOR;
		case 5:
			return CDMA_LNGLAT;
		case 7:
			return CITY;
		case 8:
			return FAILUR;
		case 9:
			return COSITE;
		case 14:
			return SF_WIFI;
		case 24:
			return SF_CELL;
			
		case -1:
			return INDOOR;
		case -2:
			return GOOGLE;
		case -4:
			return SKYHOOK;
		case -5:
			return ACCURATE;
		case -6:
			return IOS;
		case -99:
		default:
			return UNKNOWN;
		}
		
		
	}
	
	/**
	 * 根据定位类型代码和描述构造定位类型
	 * @param code 类型代码
	 * @param description 类型描述
	 */
	Retype(Byte code, String description) {
		this.code = code;
		this.description = description;
		// 代码除以10得到上级类型代码，为0时上级类型即自身
		Byte pcode = Byte.valueOf((byte) (code / 10));
		
		if (pcode == 0) {
			superRetype = this;
		}
		else {
			// A parent constant is declared earlier than its child. UNKNOWN maps back to itself,
			// which is still null while it is built.
			Retype parent = fromByte(pcode);
			superRetype = parent == null ? this : parent;
		}
	}
	
	/**
	 * 根据字符串计算出定位类型
	 * @param retypeStr 定位类型字符串
	 * @return 定位类型
	 */
	public static Retype fromString(String retypeStr) {
		// Parse failures map to UNKNOWN rather than null.
		try {
			return fromByte(Byte.parseByte(retypeStr));
		}
		catch (Exception ex) {
			return UNKNOWN;
		}
	}
	
	public static void main(String[] args) {
		
		// A null argument fails with a NullPointerException on unboxing in the switch.
		Retype retype = Retype.fromByte(null);
		System.out.println(retype);
		
	}
	
	public Retype getSuperRetype() {
		return superRetype;
	}
	
	/**
	 * Only CELL, COSITE and SECTOR; SF_CELL is not included.
	 */
	public boolean isCellRetype() {
		
		return Retype.CELL == this || Retype.COSITE == this || Retype.SECTOR == this;
	}
	
	/**
	 * 返回定位类型的代码
	 * @return 代码
	 */
	public Byte getCode() {
		return code;
	}
	
	/**
	 * 返回定位类型描述信息
	 * @return 描述
	 */
	public String getDescription() {
		return description;
	}
	
}
