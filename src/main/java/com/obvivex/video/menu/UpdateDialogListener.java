package com.obvivex.video.menu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The main menu's update messages: UI_UPDATE_DAILOG shows the update dialog; UPDATE_OTHER_APK with
 * an address downloads that app.
 */
class UpdateDialogListener extends Handler {
	final MenuActivity activity;

	UpdateDialogListener(MenuActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.isFinishing())
			return;
		if (msg.what == MenuActivity.UI_UPDATE_DAILOG) {
			activity.showUpdate();
		} else if (msg.what == MenuActivity.UPDATE_OTHER_APK && msg.obj instanceof String) {
			activity.downloadApk((String) msg.obj);
		}
	}
}
