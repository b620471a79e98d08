package com.obvivex.video.space;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * The friend list: pressing down on its last friend loads the next page, while there is one.
 */
class FriendRecommendCallback implements View.OnKeyListener {
	final SpaceActivity activity;

	FriendRecommendCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		ListView list = (ListView) v;
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& list.getCount() > 0 && list.getSelectedItemPosition() == list.getCount() - 1
				&& activity.pageIndex < pages()) {
			activity.loadFriends(false);
			return true;
		}
		return false;
	}

	/** The friend list's page count, as its last answer gave it. */
	private static int pages() {
		try {
			return Integer.parseInt(SpaceDataExcge.getPage());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
