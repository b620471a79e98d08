package com.obvivex.video.recommend;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The film grid: pressing down on its last film asks for the next page.
 */
class GridKeyListener implements View.OnKeyListener {

	final RecommendActiivity activity;

	GridKeyListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		activity.loginFlag = true;
		int count = ((AdapterView<?>) v).getCount();
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& count > 0 && activity.deleteIndex == count - 1) {
			activity.loadNextPage();
			return true;
		}
		return false;
	}
}
