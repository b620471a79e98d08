package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on the programmes on now opens the live channel list.
 */
class LivebroadcastLongClickListener implements AdapterView.OnItemLongClickListener {
	final MenuActivity activity;

	LivebroadcastLongClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClassName(activity, "com.obvivex.video.onlive.OnliveActivity");
		activity.startActivity(intent);
		return true;
	}
}
