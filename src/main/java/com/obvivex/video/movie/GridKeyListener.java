package com.obvivex.video.movie;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Film grid: pressing down on the last film asks for the next page (at the last page, its toast).
 */
class GridKeyListener implements View.OnKeyListener {

	final Film_page activity;

	GridKeyListener(Film_page activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		AdapterView<?> grid = (AdapterView<?>) v;
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& grid.getCount() > 0 && grid.getSelectedItemPosition() == grid.getCount() - 1) {
			Film_page.access$000(activity);
			return true;
		}
		return false;
	}
}
