package com.obvivex.video.view.lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 嵌在列表项里、按全部行高度测量的列表（实现见 StretchedListView）。
 */
public class NoScrollListView extends StretchedListView {
	public NoScrollListView(Context context) {
		super(context);
	}

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
