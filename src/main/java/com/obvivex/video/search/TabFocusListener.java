package com.obvivex.video.search;

import android.view.View;

/**
 * Keyboard tabs (T9, pinyin, strokes): the focused tab's keyboard shows, the others hide.
 */
class TabFocusListener implements View.OnFocusChangeListener {

	final SRFnameStrsActivity activity;

	TabFocusListener(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			return;
		}
		for (int i = 0; i < activity.tabFocusViews.length; i++) {
			boolean picked = activity.tabFocusViews[i] == v;
			activity.keyboardPanels[i].setVisibility(picked ? View.VISIBLE : View.GONE);
			activity.tabSelectViews[i].setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
