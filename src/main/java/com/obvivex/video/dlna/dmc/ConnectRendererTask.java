package com.obvivex.video.dlna.dmc;

/**
 * On the work queue: the renderer stops, takes the item's address and plays it; the queue waits
 * (up to 10 s) until the renderer has answered, so pushes run one at a time.
 */
class ConnectRendererTask implements Runnable {
	static final long WAIT_MS = 10000;

	final DMCActivity activity;
	private final String resourceUrl;

	ConnectRendererTask(DMCActivity activity, String resourceUrl) {
		this.activity = activity;
		this.resourceUrl = resourceUrl;
	}

	public void run() {
		activity.lock();
		activity.stopAndPlay(resourceUrl);
		if (activity.avTransportService != null) {
			await(activity);
		}
		activity.controlsShown = true;
	}

	/** Waits until unlock() runs, the screen closes or WAIT_MS have passed. */
	static void await(DMCActivity activity) {
		long end = System.currentTimeMillis() + WAIT_MS;
		synchronized (activity.lockObject) {
			while (!activity.unlocked && activity.active) {
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					return;
				}
				try {
					activity.lockObject.wait(left);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
