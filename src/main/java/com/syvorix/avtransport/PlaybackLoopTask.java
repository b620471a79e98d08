/*
 * Loop that, while DlnaPlaybackController.running holds, requests position info roughly once a
 * second, blocking on waitLock while updatesEnabled is false.
 */
package com.syvorix.avtransport;

import java.util.concurrent.TimeUnit;

class PlaybackLoopTask implements Runnable {

	@Override
	public void run() {
		while (DlnaPlaybackController.running) {
			// Wait until updates are enabled again
			if (!DlnaPlaybackController.updatesEnabled) {
				// wait needs waitLock's monitor held; once woken, the pass makes one request
				// without rechecking updatesEnabled.
				synchronized (DlnaPlaybackController.waitLock) {
					try {
						DlnaPlaybackController.waitLock.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

			DlnaPlaybackController.requestPositionInfo();
			try {
				TimeUnit.SECONDS.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
