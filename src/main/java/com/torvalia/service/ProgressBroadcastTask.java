/*
 * Waits 500 ms, then broadcasts the task's thread index as position with completeSize and fileSize
 * as total, both read at send time rather than when the runnable was created.
 */
package com.torvalia.service;

import com.torvalia.apkstore.ApkBroadcastHelper;

class ProgressBroadcastTask implements Runnable {
	final DownloadCallback callback;

	ProgressBroadcastTask(DownloadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		ApkBroadcastHelper.sendBroadApkCast(callback.task.service.context, "position", callback.task.threadIndex, "completeSize", callback.task.completeSize, "total", callback.task.fileSize);
	}

}
