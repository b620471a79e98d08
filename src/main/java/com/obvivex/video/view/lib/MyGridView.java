package com.obvivex.video.view.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.obvivex.video.view.OtherGridView;

/**
 * 嵌在列表/滚动视图里的网格，按全部内容的高度测量（实现见 OtherGridView）。
 */
public class MyGridView extends OtherGridView {
	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
