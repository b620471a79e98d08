package com.obvivex.video.util;

/**
 * 一段文字及其拼音：type 为 LATIN、PINYIN 或 UNKNOWN，target 为转换结果
 */
public class PinyinToken {
	public static final int LATIN = 1;
	public static final int PINYIN = 2;
	public static final int UNKNOWN = 3;

	public int type;
	public String source;
	public String target;

	public PinyinToken(int type, String source, String target) {
		this.type = type;
		this.source = source;
		this.target = target;
	}
}
