package com.obvivex.video.kids;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Children's cartoon grid: pressing down on the last cartoon asks for the next page.
 */
class ItemKeyListener implements View.OnKeyListener {

	final CartoonChildrenActivity activity;

	ItemKeyListener(CartoonChildrenActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		AdapterView<?> grid = (AdapterView<?>) v;
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& grid.getCount() > 0 && grid.getSelectedItemPosition() == grid.getCount() - 1) {
			activity.loadNextPage();
			return true;
		}
		return false;
	}
}
