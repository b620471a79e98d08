package com.obvivex.video.recommend;

import android.view.View;

import com.obvivex.video.R;

/**
 * Tab buttons: the focused tab is remembered (codes 6 to 9); leaving the film grid puts the focus
 * mark back on the tab shown.
 */
class FocusChangeListener implements View.OnFocusChangeListener {

	final RecommendActiivity activity;

	FocusChangeListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			return;
		}
		switch (v.getId()) {
		case R.id.b_new:
			RecommendActiivity.focusedTab = 6;
			break;
		case R.id.b_hot:
			RecommendActiivity.focusedTab = 7;
			break;
		case R.id.b_smart:
			RecommendActiivity.focusedTab = 8;
			break;
		case R.id.b_friend:
			RecommendActiivity.focusedTab = 9;
			break;
		default:
			activity.updateTabColors(RecommendActiivity.currentTab);
			break;
		}
	}
}
