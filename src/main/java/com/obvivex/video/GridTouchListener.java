package com.obvivex.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Channel grid: a touch on the grid closes the open filter row and the bottom bar.
 */
class GridTouchListener implements View.OnTouchListener {

	final ChannelActivity activity;

	GridTouchListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (activity.subFilterPanel != null && activity.subFilterPanel.isShown()) {
				activity.subFilterPanel.setVisibility(View.GONE);
			}
			if (activity.bottomLayout != null) {
				activity.bottomLayout.setVisibility(View.GONE);
			}
		}
		return false;
	}
}
