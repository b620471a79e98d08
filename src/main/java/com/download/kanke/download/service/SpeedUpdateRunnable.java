/*
 * Performs the same one-second speed measurement as ProgressUpdateRunnable for the whole manager,
 * but reports only the speed string. bufferSync must be non-null when this runs.
 */
package com.download.kanke.download.service;

class SpeedUpdateRunnable implements Runnable {
	final ObvivexDownLoadManager manager;

	SpeedUpdateRunnable(ObvivexDownLoadManager obvivexDownLoadManager) {
		manager = obvivexDownLoadManager;
	}

	@Override
	public void run() {
		// faaa is the manager's shared busy flag. While it is set, other speed runnables skip
		// measuring.
		if (!manager.faaa && manager.compeletesize != 0) {
			manager.faaa = true;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			long nowTime = System.currentTimeMillis();
			long needTime = nowTime - manager.lastUpdateTime;
			if (needTime == 0) {
				needTime = 1;
			}
			long currentSpeed = manager.compeletesize / needTime;// KB/s
			String printSpeed = "";
			// Above 5 (over 5000 bytes per ms), m is fixed at 20, so the display reads "2.0M/s".
			// For example, 3200 gives m 3.2, then 32, and the display is "3.2M/s".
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
			manager.bufferSync.downSpeed(printSpeed);
			manager.lastUpdateTime = nowTime;
			manager.compeletesize = 0;
			manager.faaa = false;
		}
	}
}
