package com.obvivex.video.browser;

import java.util.ArrayList;

/**
 * Scans the storage for files of one kind off the UI thread and hands the names and paths found
 * to the screen's handler.
 */
class ScanTask implements Runnable {

	static final int MSG_SCAN_DONE = 1;

	final GetVidoeFromSdcard activity;
	final int fileType;

	ScanTask(GetVidoeFromSdcard activity, int fileType) {
		this.activity = activity;
		this.fileType = fileType;
	}

	@Override
	public void run() {
		GetVidoeFromSdcard.access$000(activity, fileType);
		ArrayList<String>[] found = new ArrayList[] { new ArrayList<String>(activity.fileNames),
				new ArrayList<String>(activity.filePaths) };
		activity.uiHandler.obtainMessage(MSG_SCAN_DONE, found).sendToTarget();
	}
}
