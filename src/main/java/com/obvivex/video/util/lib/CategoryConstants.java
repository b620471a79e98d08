/*
 * String keys naming video categories; VideoTypeCode.getVideoType returns these values.
 */
package com.obvivex.video.util.lib;

/**
 * 视频分类常量
 */
public class CategoryConstants {
	/**
	 * All constants are static; the constructor only stores the given IntentExtras in flags.
	 */
	public CategoryConstants(IntentExtras flags) {
		this.flags = flags;
	}
	final IntentExtras flags;
	/**
	 * VideoTypeName.getVideoType returns the same texts as literal strings, so changing a value
	 * here without changing it there makes the two lookups disagree.
	 */
	public static final String ALL = "all";
	// 电影
	public static final String FILM = "film";

	// 电视剧
	public static final String TV = "tv";

	// 艺术
	public static final String ARTS = "arts";

	// 动漫
	public static final String ANIME = "anime";

	// 专题
	public static final String TOPIC = "topic";

	// 儿童和科教
	public static final String CHILD_TECH = "childTech";

	// 纪录片
	public static final String DOCUMENTARY = "documentary";

	//体育
	public static final String SPORTS = "sports";
	// 自定义
	public static final String CUSTOM = "custom";

	// 音乐 MV
	public static final String MV = "mv";

	// 老年
	public static final String OLDER = "older";

	// 微资讯
	public static final String NEWS = "news";

	// 微海报
	public static final String POSTER = "poster";
	
	//奖项
	public static final String WARDS= "wards";
	
	//明星秀
	public static final String STAR= "star";
	
	//资讯
	public static final String INFORMATION = "information";
	
	//娱乐
	public static final String JOY = "joy";
	
	//推荐进入视频详情
	public static final String RECOMMENDITU = "RecommendItu";
	
}
