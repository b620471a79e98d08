/*
 * Once the init task reports success, opens PlayVideoActivity with the host's video as the
 * videoinfo extra.
 */
package com.obvivex.playvideolib;

import android.content.Intent;

import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.callbacks.player.BooleanCallbackListener;

class PlayVideoCallback implements BooleanCallbackListener {
	final PlayVideoMainActivity activity;

	PlayVideoCallback(PlayVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(boolean result) {
		if (result) {
			Intent i = new Intent(activity, PlayVideoActivity.class);
			// The field is read at callback time, so the video most recently set by
			// VodClickListener is the one sent.
			i.putExtra("videoinfo", activity.video);
			activity.startActivity(i);
		}
	}
}
