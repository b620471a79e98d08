/*
 * Waits 500 ms on its own thread, then broadcasts the task's thread index as position together
 * with the speed string captured when DownloadCallback.downSpeed created it.
 */
package com.torvalia.service;

import com.torvalia.apkstore.ApkBroadcastHelper;

class SpeedBroadcastTask implements Runnable {
	final DownloadCallback callback;

	private final String speed;

	SpeedBroadcastTask(DownloadCallback callback,String mspeed) {
		this.callback = callback;
		this.speed = mspeed;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		ApkBroadcastHelper.sendBroadApkCast(callback.task.service.context, "position",callback.task.threadIndex, "speed", speed);
	}

}
