/*
 * Click handler that makes the host activity load the live channel.
 */
package com.obvivex.playvideolib;

import android.view.View;

class OnlineChannelClickListener implements View.OnClickListener {
	final PlayVideoMainActivity activity;

	OnlineChannelClickListener(PlayVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadOnliveChannel();
	}
}
