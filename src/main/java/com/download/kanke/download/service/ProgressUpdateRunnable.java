/*
 * Measures download speed for one RangeDownloadThread about a second after it starts. It then
 * reports the speed and that thread's downloaded count to the manager's bufferSync. The manager's
 * faaa flag makes other runnables return at once while one is measuring.
 */
package com.download.kanke.download.service;

class ProgressUpdateRunnable implements Runnable {
	final RangeDownloadThread rangeThread;

	ProgressUpdateRunnable(RangeDownloadThread thread) {
		rangeThread = thread;
	}

	@Override
	public void run() {
		if (!rangeThread.manager.faaa && rangeThread.manager.compeletesize != 0) {
			rangeThread.manager.faaa = true;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			long nowTime = System.currentTimeMillis();
			long needTime = nowTime - rangeThread.manager.lastUpdateTime;
			if (needTime == 0) {
				needTime = 1;
			}
			// Bytes divided by milliseconds approximates kB/s. For example, 2,500,000 bytes in
			// 1000 ms gives 2500, so m is 2.5, then 25, and the display is "2.5M/s".
			long currentSpeed = rangeThread.manager.compeletesize / needTime;// KB/s
			String printSpeed = "";
			if ((int) currentSpeed > 1000) {
				float m = (currentSpeed * 1.0f) / 1000.0f;
				if (m > 5) {
					m = 20.0f;
				} else {
					m = m * 10.0f;
				}
				printSpeed = Math.round(m) / 10.0 + "M/s";
			} else {
				printSpeed = currentSpeed + "kb/s";
			}
			if (rangeThread.manager.bufferSync != null) {
				rangeThread.manager.bufferSync.downSpeed(printSpeed);
			}
			if (rangeThread.manager.bufferSync != null) {
				rangeThread.manager.bufferSync.downUpdate(rangeThread.downloaded);
			}

			// Resetting the timestamp and byte count starts the next measurement window.
			rangeThread.manager.lastUpdateTime = nowTime;
			rangeThread.manager.compeletesize = 0;
			rangeThread.manager.faaa = false;
		}

	}
}
