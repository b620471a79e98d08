package com.obvivex.video.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可加头部的网格（布局与各页面按此名使用，实现见 MyHeaderFooterGridView）。
 */
public class HeaderFooterGridView extends MyHeaderFooterGridView {

	public HeaderFooterGridView(Context context) {
		super(context);
	}

	public HeaderFooterGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeaderFooterGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
