/*
 * Finishes the activity held as the TopBar's context. The cast requires that context to be an
 * Activity.
 */
package com.obvivex.video.view;

import android.app.Activity;
import android.view.View;

/**
 * 点击关闭当前Activity
 */
class FinishClickListener implements android.view.View.OnClickListener {
	final TopBar bar;

	FinishClickListener(TopBar topBar) {
		bar = topBar;
	}

	public void onClick(View view) {
		((Activity) bar.context).finish();
	}
	
}
