/*
 * A serializable festival record holding an id, level, type, date type and name; it sorts by level
 * and then by type, and can write itself out as a flat JSON object.
 */
package com.velviria.feast.core;

import java.io.Serializable;

/**
 * <p>此类用于描述一个节日实体对象</p>
 */
public class Feast implements Serializable, Comparable<Feast> {
	/** 道教节日 */
	public static final int FESTIVAL_TYPE_DAO = 0x00;
	/** 佛教节日 */
	public static final int FESTIVAL_TYPE_FO = 0x00;
	/** 国际节日 */
	public static final int FESTIVAL_TYPE_INTERNATION = 0x00;

	/** 国家法定节假日 */
	public static final int FESTIVAL_TYPE_NATIVE = 0x01;
	/** 传统节日 */
	public static final int FESTIVAL_TYPE_TRADITION = 0x02;

	public int level;
	public int festivalType; // 1: 国家法定节日  2: 传统节日
	public int dateType;
	public int id;
	public String name;
	
	public Feast(int id, int level, int festType, int dateType, String name) {
		this.id = id;
		this.level = level;
		this.name = name;
		this.festivalType = festType;
		this.dateType = dateType;
	}

	/**
	 * 追加一个 "key":value, 形式的JSON键值对
	 */
	private StringBuilder append(StringBuilder sb, String key, Object value) {
		// String values are wrapped in quotes exactly as given, while numbers and null are written
		// bare, so a null name becomes "name":null.
		sb.append("\"" + key  + "\":");
		if(value instanceof String) {
			sb.append("\"" + value  + "\"");
		} else {
			sb.append(value);
		}
		sb.append(",");
		return sb;
	}
	
	@Override
	public int compareTo(Feast another) {
		// A lower level sorts first; on an equal level the sign is flipped so that a higher
		// festivalType comes first, e.g. types 1 and 2 give -(1-2) = 1, placing type 2 ahead.
		int o = this.level - another.level;
		if(o == 0) {
			// 类型
			return -(this.festivalType - another.festivalType);
		}
		return o;
	}
	
	public String toJson() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		
		append(sb, "id", id);
		append(sb, "level", level);
		append(sb, "name", name);
		append(sb, "festvialType", festivalType);
		append(sb, "dateType", dateType);
		
		// Every append leaves a trailing comma, and this turns the last one into the closing
		// brace, e.g. {"id":1,...,"dateType":0}.
		sb.setCharAt(sb.length() - 1, '}');
		return sb.toString();
	}
	
	@Override
	public String toString() {
		return "Feast [level=" + level + ", festivalType="
				+ festivalType + ", dateType=" + dateType + ", id=" + id
				+ ", name=" + name + "]";
	}
}
