package com.obvivex.video.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The result grid: pressing down on its last film asks the screen's handler for the next page.
 */
class SearchHistoryClickListener implements View.OnKeyListener {

	final SearchReultActivity activity;

	SearchHistoryClickListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		int count = ((AdapterView<?>) v).getCount();
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& count > 0 && activity.sortIndex == count - 1) {
			activity.handler.sendEmptyMessage(AutoLoginFocusListener.MSG_NEXT_PAGE);
			return true;
		}
		return false;
	}
}
