package com.zaltatro.fanxing.core.common.widget;

/**
 * 帧动画的一帧：图片路径与显示时长（毫秒）
 */
public class FxFrameAnimItem {
	public String picPath = null;
	public int showtime = 0;
}
