package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 算法子类型 <br/>
 * 
 * 用来记录所使用的算法的类别
 * 
 */
public enum ReSubtype {
	
	/** 没有子算法类型 */
	NULL((byte) 0, "没有子算法类型"), 
	/** mpos */
	MPOS((byte) 1, "m算法"), 
	/** pdr 或者 subway */
	PDR_SUBWAY((byte) 2, "pdr或subway算法"), 
	/** indoorService算法 */
	INDOOR_SERVICE((byte) 3, "indoorService算法"), 
	/** inbuilding算法 */
	INBUILDING_V1((byte) 4, "inbuilding算法"), 
	/** inbuilding算法（版本2） */
	INBUILDING_V2((byte) 5, "inbuilding算法（版本2）"), 
	/** 到店识别 */
	STORE_IDENTIFICATION((byte) 6, "到店识别"), 
	/** 语义定位 */
	SEMANTICS((byte) 7, "语义定位"), 
	/** 蓝牙定位 */
	BLUETOOTH((byte) 8, "蓝牙定位"), 
	;
	
	private Byte   code;
	private String description;
	
	/**
	 * Unknown codes return null, and a null argument throws a NullPointerException on unboxing in
	 * the switch.
	 */
	public static ReSubtype fromByte(Byte code) {
		
		// Keep these cases in step with the constants' codes; a new constant must be added here
		// too.
		switch (code) {
		case 0:
			return NULL;
		case 1:
			return MPOS;
		case 2:
			return PDR_SUBWAY;
		case 3:
			return INDOOR_SERVICE;
		case 4:
			return INBUILDING_V1;
		case 5:
			return INBUILDING_V2;
		case 6:
			return STORE_IDENTIFICATION;
		case 7:
			return SEMANTICS;
		case 8:
			return BLUETOOTH;
		default:
			return null;
		}
	}
	
	
	/**
	 * 构造一个算法类型对象
	 * 
	 * @param code 
	 * 			算法类型代码
	 * @param desc 
	 * 			描述
	 */
	ReSubtype(Byte code, String desc) {
		this.code = code;
		this.description = desc;
	}
	
	/**
	 * 根据字符串获取算法类型
	 * 
	 * @param subtypeStr 
	 * 			算法类型的字符串表示
	 * @return
	 * 			算法类型 或者 null
	 */
	public static ReSubtype fromString(String subtypeStr) {
		// Non-numeric, null or out-of-byte-range text, and unknown codes, all yield null rather
		// than an exception.
		try {
			return fromByte(Byte.parseByte(subtypeStr));
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * 算法类型代码
	 * 
	 * @return the code
	 */
	public Byte getCode() {
		return code;
	}
	
	/**
	 * 算法类型描述
	 * 
	 * @return 描述
	 */
	public String getDescription() {
		return description;
	}
}
