/*
 * After the app init task reports success, opens PlayOnliveVideoActivity with a fixed child
 * channel ID and info type; a false result opens nothing.
 */
package com.obvivex.playvideolib;

import android.content.Intent;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.callbacks.player.BooleanCallbackListener;

class OnliveCallback implements BooleanCallbackListener {
	final PlayVideoMainActivity activity;

	OnliveCallback(PlayVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(boolean result) {
		if (result) {
			Intent intent = new Intent(activity, PlayOnliveVideoActivity.class);
			intent.putExtra("childChannelID", "jiangsu");
			intent.putExtra("onliveinfotype", "SATELLITE");
			activity.startActivity(intent);
		}
	}
}
