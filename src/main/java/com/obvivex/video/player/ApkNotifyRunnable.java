package com.obvivex.video.player;

/**
 * On the main thread, once the plug-in's download has ended: the progress goes away, and a
 * complete download is installed.
 */
class ApkNotifyRunnable implements Runnable {
	final ApkCheck apkCheck;

	ApkNotifyRunnable(ApkCheck apkCheck) {
		this.apkCheck = apkCheck;
	}

	public void run() {
		if (apkCheck.progressDialog != null) {
			apkCheck.progressDialog.cancel();
		}
		if (ApkCheck.progress == 100) {
			apkCheck.installApk();
		}
	}
}
