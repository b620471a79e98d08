/*
 * Chinese display names for video types, and a lookup from a display name to its category key.
 */
package com.obvivex.video.util.lib;

public class VideoTypeName {

	/**
	 * 电影
	 */
	public static final String FILM = "电影";

	/**
	 * 电视剧
	 */

	public static final String TV = "电视剧";

	/**
	 * 艺术
	 */
	public static final String ARTS = "综艺";

	/**
	 * 纪录片
	 */
	public static final String DOCUMENTARY = "纪录片";

	/**
	 * 动漫
	 */
	public static final String ANIME = "动漫";

	/**
	 * 专题
	 */
	public static final String TOPIC = "专题";

	/**
	 * 体育
	 */
	public static final String SPORT = "体育";

	/**
	 * 儿童
	 */
	public static final String CHILD_TECH = "儿童";

	/**
	 * 老年
	 */
	public static final String OLDER = "老年";

	/**
	 * 资讯
	 */
	public static final String INFORMATION = "资讯";

	/**
	 * 娱乐
	 */
	public static final String JOY = "娱乐";
	/**
	 * 明星秀
	 */
	public static final String STAR = "明星秀";
	
	
	/**
	 * 奖项
	 */
	public static final String WARDS = "奖项";
	
	/**
	 * 通过类型名称获取字段名字
	 * 
	 * @param typeCode
	 *            类型名称
	 * @return 类型字符串
	 */
	public static String getVideoType(String typeCode) {
		// Returns the category key for a display name, or "" for null or unknown names; calling
		// equals on the literal keeps null from throwing. Example: "体育" gives "sports", and "综艺",
		// the ARTS name, gives "arts". Each result equals a CategoryConstants value, so the two
		// must change together.
		String type = "";
		// The branches test literal strings rather than the constants above, so editing a
		// constant's text alone breaks the match.
		if ("电影".equals(typeCode)) {
			type = "film";
		} else if ("电视剧".equals(typeCode)) {
			type = "tv";
		} else if ("综艺".equals(typeCode)) {
			type = "arts";
		} else if ("动漫".equals(typeCode)) {
			type = "anime";
		} else if ("纪录片".equals(typeCode)) {
			type = "documentary";
		} else if ("专题".equals(typeCode)) {
			type = "topic";
		} else if ("儿童".equals(typeCode)) {
			type = "childTech";
		} else if ("老年".equals(typeCode)) {
			type = "older";
		}else if ("奖项".equals(typeCode)) {
			type = "wards";
		}
		else if ("明星秀".equals(typeCode)) {
			type = "star";
		}
		else if ("资讯".equals(typeCode)) {
			type = "information";
		}
		else if ("娱乐".equals(typeCode)) {
			type = "joy";
		}
		else if ("体育".equals(typeCode)) {
			type = "sports";
		}
		return type;
	}
}
