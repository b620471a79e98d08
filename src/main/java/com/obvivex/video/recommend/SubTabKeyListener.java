package com.obvivex.video.recommend;

import android.view.KeyEvent;
import android.view.View;

/**
 * The kind buttons: any key lets the login dialog open again.
 */
class SubTabKeyListener implements View.OnKeyListener {

	final RecommendActiivity activity;

	SubTabKeyListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		activity.loginFlag = true;
		return false;
	}
}
