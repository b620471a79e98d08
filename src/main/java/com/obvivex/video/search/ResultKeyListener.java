package com.obvivex.video.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The result grid: pressing down on its last video asks for the next page.
 */
class ResultKeyListener implements View.OnKeyListener {

	final SRFnameStrsActivity activity;

	ResultKeyListener(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		int count = ((AdapterView<?>) v).getCount();
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& count > 0 && activity.selectedIndex == count - 1) {
			activity.loadNextPage();
			return true;
		}
		return false;
	}
}
