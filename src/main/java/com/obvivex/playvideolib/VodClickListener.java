/*
 * Replaces the host's video with a fixed class and id, then starts the init task that plays it on
 * success.
 */
package com.obvivex.playvideolib;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBaseInfo;

class VodClickListener implements View.OnClickListener {
	final PlayVideoMainActivity activity;

	VodClickListener(PlayVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.video = new VideoBaseInfo();
		activity.video.classId = "T";
		activity.video.id = "47422";

		activity.loadVideoInfo();
	}
}
