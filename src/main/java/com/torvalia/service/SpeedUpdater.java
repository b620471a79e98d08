/*
 * Reports download speed and progress to the owner's listener. One is started per read in
 * DownloadThread; the speedUpdating flag makes later runs return while one is still sleeping. The
 * active run waits one second, divides the bytes read since the last report by the elapsed
 * milliseconds, sends a speed text and the thread's byte count, and then resets the counters.
 */
package com.torvalia.service;

class SpeedUpdater implements Runnable {

	final DownloadThread downloadThread;

	SpeedUpdater(DownloadThread downloadThread) {
		this.downloadThread = downloadThread;
	}

	@Override
	public void run() {
		if (downloadThread.owner.speedUpdating
				|| downloadThread.owner.bytesSinceLastSpeed == 0)
			return;

		downloadThread.owner.speedUpdating = true;

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		long nowMillis = System.currentTimeMillis();

		long deltaTime = nowMillis - downloadThread.owner.lastTimeMillis;
		if (deltaTime == 0)
			deltaTime = 1;

		// Bytes per millisecond, about KB per second; for example, 3,000,000 bytes over 1000 ms
		// gives 3000.
		long speed = downloadThread.owner.bytesSinceLastSpeed / deltaTime;// Kb

		float temp = speed * 1.0f / 1000;
		// For 3000, temp is 3.0, so speed becomes round(30.0) = 30, shown as "3.0M/s"; above 5000
		// the value is fixed at 20, shown as "2.0M/s".
		if ((int) speed > 1000) {
			if (temp > 5) {
				speed = 20;// 最大速度
			} else {
				speed = Math.round(speed * 1.0f / 1000 * 10);
			}

			String t = speed * 1.0 / 10 + "M/" + "s";
			downloadThread.owner.progressListener.downSpeed(t);
		} else {
			// For example, 800 becomes "800kb/s".
			String speedTem = speed + "kb/s";
			downloadThread.owner.progressListener.downSpeed(speedTem);
		}

		// Sends this thread's byte count for its range, not the owner's total.
		downloadThread.owner.progressListener
				.downUpdate(downloadThread.completeSize);

		downloadThread.owner.lastTimeMillis = nowMillis;
		downloadThread.owner.bytesSinceLastSpeed = 0;
		downloadThread.owner.speedUpdating = false;
	}
}
