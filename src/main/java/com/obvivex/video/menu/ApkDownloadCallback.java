package com.obvivex.video.menu;

import android.widget.Toast;

import obvivex.android.common.otherapk.BooleanCallback;

/**
 * End of an app download started from the main menu: a failed download is told.
 */
class ApkDownloadCallback implements BooleanCallback {
	final MenuActivity activity;
	final String downloadUrl;

	ApkDownloadCallback(MenuActivity activity, String downloadUrl) {
		this.activity = activity;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public void end(boolean state) {
		if (!state)
			Toast.makeText(activity, "下载失败：" + downloadUrl, Toast.LENGTH_SHORT).show();
	}
}
