/*
 * Relays download service reports to the download activity: each report records the row position,
 * then updates that row's progress bar or size text if it is on screen.
 */
package com.torvalia.download.dao;

import com.torvalia.service.ReceiverCallback;

class ServiceProgressListener implements ReceiverCallback {
	final DownLoadApkActivity1 activity;
	ServiceProgressListener(DownLoadApkActivity1 activity) {
		this.activity = activity;
	}
	@Override
	public void getReceiverDataRefrash() {
		
	}

	@Override
	public void getReceiverData(int currentPos, int progress,
			int secondsLoad) {
		// Stored before the update so the activity keeps the latest reported position even when
		// the row is off screen.
		activity.currentPosition = currentPos;
		activity.updateProgress(progress,currentPos,secondsLoad);
	}

	@Override
	public void getReceiverDataSpeed(int currentPos, String fileSize) {
		activity.currentPosition = currentPos;
		activity.updateFileSize(fileSize,currentPos);
	}

		
}
