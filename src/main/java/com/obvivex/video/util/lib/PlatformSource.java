/*
 * String keys identifying the video platform a source comes from, matched case-sensitively with
 * equals. Each value is the constant's name after PLAY_ in lower case; PLAY_56 becomes "56". A new
 * constant can follow the same rule.
 */
package com.obvivex.video.util.lib;

public class PlatformSource {
	/*
	 * 视频平台标识
	 */

	public static final String PLAY_56 = "56";
	public static final String PLAY_SINA = "sina";
	public static final String PLAY_IFENG = "ifeng";
	public static final String PLAY_XUNLEI = "xunlei";
	public static final String PLAY_CNTV = "cntv";
	public static final String PLAY_PPS = "pps";
	public static final String PLAY_SOHU = "sohu";
	public static final String PLAY_LETV = "letv";
	public static final String PLAY_XINLAN = "xinlan";
	public static final String PLAY_MANGGUO = "mangguo"; // 芒果
	public static final String PLAY_TUDOU = "tudou";
	public static final String PLAY_YOUKU = "youku";
	public static final String PLAY_TV189 = "tv189";
	public static final String PLAY_QIYI = "qiyi";
	public static final String PLAY_FUNSHION = "funshion";
	public static final String PLAY_PPTV = "pptv";
	public static final String PLAY_M1905 = "m1905";
	public static final String PLAY_QQ = "qq";
}
