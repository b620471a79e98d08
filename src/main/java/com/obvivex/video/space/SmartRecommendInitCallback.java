package com.obvivex.video.space;

import android.view.View;
import android.widget.TextView;

/**
 * The login panel's text links ("register", "forgot password"): underlined while focused.
 */
class SmartRecommendInitCallback implements View.OnFocusChangeListener {
	final SpaceActivity activity;

	SmartRecommendInitCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		((TextView) v).getPaint().setUnderlineText(hasFocus);
		v.invalidate();
	}
}
