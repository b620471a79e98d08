/*
 * Short type codes for videos, and a lookup from a code to a CategoryConstants key.
 */
package com.obvivex.video.util.lib;

public class VideoTypeCode {
	/**
	 * 自定义
	 */
	public static final String CUSTOM = "DF";

	/**
	 * 电影
	 */
	public static final String FILM = "M";

	/**
	 * 电视剧
	 */
	public static final String TV = "T";

	/**
	 * 艺术
	 */
	public static final String ARTS = "E";

	/**
	 * 纪录片
	 */
	public static final String DOCUMENTARY = "D";

	/**
	 * 动漫
	 */
	public static final String ANIME = "C";

	/**
	 * 专题
	 */
	public static final String TOPIC = "S";
	
	/**
	 * A second topic-like code; getVideoType maps it to CategoryConstants.WARDS rather than TOPIC.
	 */
	public static final String TOPIC1 = "W";

	/**
	 * 体育
	 */
	public static final String SPORT = "SP";

	/**
	 * 儿童
	 */
	public static final String CHILD_TECH = "CT";

	/**
	 * 老年
	 */
	public static final String OLDER = "O";
	
	//明星秀
	public static final String STAR = "ST";

	/**
	 * 通过类型简码获取字段名字
	 * 
	 * @param TypeCode
	 *            类型代码
	 * @return 类型字符串
	 */
	public static String getVideoType(String TypeCode) {
		// Starts as "" and keeps that for null or unknown codes. CUSTOM, SPORT and STAR have
		// constants here but no branch, so getVideoType("SP") returns "". Calling equals on the
		// constant means a null code never throws.
		String type = "";
		if (FILM.equals(TypeCode)) {
			type = CategoryConstants.FILM;
		} else if (TV.equals(TypeCode)) {
			type = CategoryConstants.TV;
		} else if (ARTS.equals(TypeCode)) {
			type = CategoryConstants.ARTS;
		} else if (ANIME.equals(TypeCode)) {
			type = CategoryConstants.ANIME;
		} else if (DOCUMENTARY.equals(TypeCode)) {
			type = CategoryConstants.DOCUMENTARY;
		} else if (TOPIC.equals(TypeCode)) {
			type = CategoryConstants.TOPIC;
		}  else if (CHILD_TECH.equals(TypeCode)) {
			type = CategoryConstants.CHILD_TECH;
		}  else if (OLDER.equals(TypeCode)) {
			type = CategoryConstants.OLDER;
		}
		
		 else if (TOPIC1.equals(TypeCode)) {
			type = CategoryConstants.WARDS;
		}
		return type;
	}

}
