package com.obvivex.video.m3u8player;

import android.content.DialogInterface;

/**
 * Leaving the live dialog leaves the screen the share opened.
 */
class DialogCancelListener implements DialogInterface.OnCancelListener {
	final StartWeixinActivity activity;

	DialogCancelListener(StartWeixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
