/*
 * Once the APK download reports back, plays the first entry of the activity's resourceList
 * whatever the success flag is; an empty list does nothing.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessBooleanListener;

/**
 * 资源加载完成后的回调
 */
class DownloadApkCallback implements SuccessBooleanListener {
	final PlayVideoActivity activity;
	
	DownloadApkCallback(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(boolean result) {
		if (activity.resourceList.size() > 0) {
			activity.playResourceByApk(activity.resourceList.get(0));
		}

	}
}
