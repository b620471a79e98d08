/*
 * A click listener that hides the activity's searchTipView by setting it GONE, whichever view was
 * clicked.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

/**
 * 提示界面的隐藏点击.
 */
class HideViewClickListener2 implements View.OnClickListener {
	final PlayVideoActivity activity;
	
	HideViewClickListener2(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.searchTipView.setVisibility(View.GONE);

	}
}
