/*
 * Integer constants that name custom view attributes for a pull-to-refresh view and a drag list.
 * They are plain literals grouped by widget, and their values ascend in declaration order.
 */
package com.obvivex.video.resources;

public final class AttrResources {

	// pull_refesh

	public static final int ptrRefreshableViewBackground = 0x7f010030;
	/**
	 * The nineteen pull-to-refresh entries run consecutively from 0x7f010030 to 0x7f010042, so a
	 * new attribute inserted in the middle would shift the values that follow it.
	 */
	public static final int ptrHeaderBackground = 0x7f010031;
	public static final int ptrHeaderTextColor = 0x7f010032;
	public static final int ptrHeaderSubTextColor = 0x7f010033;
	public static final int ptrMode = 0x7f010034;
	public static final int ptrShowIndicator = 0x7f010035;
	public static final int ptrDrawable = 0x7f010036;
	public static final int ptrDrawableStart = 0x7f010037;
	public static final int ptrDrawableEnd = 0x7f010038;
	public static final int ptrOverScroll = 0x7f010039;
	public static final int ptrHeaderTextAppearance = 0x7f01003a;
	public static final int ptrSubHeaderTextAppearance = 0x7f01003b;
	public static final int ptrAnimationStyle = 0x7f01003c;
	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01003d;
	public static final int ptrListViewExtrasEnabled = 0x7f01003e;
	public static final int ptrRotateDrawableWhilePulling = 0x7f01003f;
	public static final int ptrAdapterViewBackground = 0x7f010040;
	public static final int ptrDrawableTop = 0x7f010041;
	public static final int ptrDrawableBottom = 0x7f010042;

	// 拖动列表属性
	/**
	 * 分为上下或者左右
	 */
	public static final int direction = 0x7f010043;
	/**
	 * 抓住的地方
	 */
	public static final int handle = 0x7f010044;
	/**
	 * 内容的父类
	 */
	public static final int content = 0x7f010045;
	/**
	 * 底部可以拖动的Y坐标，可选
	 */
	public static final int bottomOffset = 0x7f010046;
	/**
	 * 顶部可以拖动Y坐标，可选
	 */
	public static final int topOffset = 0x7f010047;

	/**
	 * 允许单击
	 */
	public static final int allowSingleTap = 0x7f010048;
	/**
	 * 点击的时候用动画
	 */
	public static final int animateOnClick = 0x7f010049;
}
