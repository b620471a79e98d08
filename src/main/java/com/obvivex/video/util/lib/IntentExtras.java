/*
 * Shared constants: intent extra key names plus two numbers, a list position and a fast-forward
 * step.
 */
package com.obvivex.video.util.lib;

/**
 * Several constant classes in this package take an IntentExtras in their constructor and keep it
 * in a flags field.
 */
public class IntentExtras {

	//Listview 当前选中的哪一个广告视图
	public static final int LIST_VIEW_BACK_POSITION = 3;
	
	//飞速播放快进步长
	public static final long FLAY_SPEED = 200;
	
	// 分类位置的标记
	public static final String CATEGORY_POSITION_INTENT_FLAG = "categoryPosition";
	// 视频记录基本类型
		public static final String COLUMNTYPE_INTENT_FLAG = "columnType";
	// 视频基本信息页面传递参数名称
	public static final String VIDEO_BASE_PAGE_INFO_FLAG = "videoBasePageInfo";
	// 品牌资讯标记位置
    public static final String REC_CHANNEL_VALUE_INTENT_FLAG = "recChannelValue";
    //title 名称
    public static final String TITLE_FLAG = "title";
	//图片标识
    public static final String LOGO_FLAG = "logo";
}
