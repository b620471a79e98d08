package com.obvivex.video.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Home screen's messages: the gallery's automatic turning, and message 2 (a row's scroll
 * settling check, the row's view in obj).
 */
class HomeMessageHandler extends Handler {

	final HomeActivity activity;

	HomeMessageHandler(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == HomeActivity.access$700()) {
			HomeActivity.access$500(activity);
		} else if (msg.what == 2) {
			HomeActivity.access$400(activity, (View) msg.obj);
		}
	}
}
