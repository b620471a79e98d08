package com.obvivex.video;

import android.os.Handler;
import android.os.Message;

/**
 * Message handler of TitleActivity: tells the user the installed version is the latest.
 */
class TitleHandler extends Handler {

	final TitleActivity activity;

	TitleHandler(TitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case TitleActivity.LIstBase_UI_STOP_NOTIFIER:
			activity.Toasts(activity.getString(R.string.listbase_lasted_version));
			break;
		}
	}
}
