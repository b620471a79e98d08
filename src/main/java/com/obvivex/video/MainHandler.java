package com.obvivex.video;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.activity.HomeActivity;

/**
 * Welcome pager's next step: leaves the pager for the home screen.
 */
class MainHandler extends Handler {

	static final int MSG_ENTER_HOME = 1;

	final MainActivity activity;

	MainHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_ENTER_HOME && !activity.isFinishing()) {
			activity.startActivity(new Intent(activity, HomeActivity.class));
			activity.finish();
		}
	}
}
