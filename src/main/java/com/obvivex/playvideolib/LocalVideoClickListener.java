/*
 * On each click, starts LocalVideoActivity from the host activity with a fixed video name and
 * position 0 as extras, so the same entry opens every time.
 */
package com.obvivex.playvideolib;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.LocalVideoActivity;

class LocalVideoClickListener implements View.OnClickListener {
	final PlayVideoMainActivity activity;

	LocalVideoClickListener(PlayVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LocalVideoActivity.class);
		intent.putExtra("videoName", "aa");
		intent.putExtra("position", 0);
		activity.startActivity(intent);
	}
}
