/*
 * A runnable that hides the activity's tipView by setting it GONE when run; a null tipView is
 * skipped.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

/**
 * 隐藏提示View
 */
class HideViewRunnable implements Runnable {
	final PlayVideoActivity activity;
	
	HideViewRunnable(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (activity.tipView != null) {
			activity.tipView.setVisibility(View.GONE);
		}

	}
}
