/*
 * Renders six text fields as one comma-separated string; only the first field can be changed.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 带分隔符的返回字符：六个字段以逗号连接
 */
public class DelimitedRecord {
	
	/** 第一个字段 */
	private String part1 = "";
	/** 第二个字段 */
	private String part2 = "";
	/** 第三个字段 */
	private String part3 = "";
	/** 第四个字段 */
	private String part4 = "";
	/** 第5个字段 */
	private String part5 = "";
	/** 第6个字段 */
	private String part6 = "";
	
	/**
	 * @return 第一个字段
	 */
	public String getPart1() {
		return part1;
	}
	
	/**
	 * 设定第一个字段
	 * @param value 第一个字段
	 */
	public void setPart1(String value) {
		// Stored as given, so a value containing a comma adds an extra separator to the output.
		part1 = value;
	}
	
	@Override
	public String toString() {
		// Fields start as empty strings, so a fresh record gives ",,,,," and setPart1(null) gives
		// "null,,,,,".
		StringBuilder sb = new StringBuilder();
		sb.append(part1);
		sb.append(',');
		sb.append(part2);
		sb.append(',');
		sb.append(part3);
		sb.append(',');
		sb.append(part4);
		sb.append(',');
		sb.append(part5);
		sb.append(',');
		sb.append(part6);
		return sb.toString();
	}
}
