package com.obvivex.video.player;

/**
 * One remote key for a renderer: the key is kept for the query task that answers it, the query is
 * sent, and the next key waits (up to 5 s) until the task has done its part.
 */
class ControlRunnable implements Runnable {
	final RemoteControlActivity activity;
	private final String command;

	ControlRunnable(RemoteControlActivity activity, String command) {
		this.activity = activity;
		this.command = command;
	}

	public void run() {
		if (activity.upnpService == null) {
			return;
		}
		activity.pendingText = command;
		activity.lock();
		activity.sendKeyCommand(activity.upnpService, command);
		synchronized (activity.lockObject) {
			long end = System.currentTimeMillis() + 5000;
			while (!activity.unlocked && System.currentTimeMillis() < end) {
				try {
					activity.lockObject.wait(end - System.currentTimeMillis());
				} catch (InterruptedException e) {
					return;
				}
			}
		}
		activity.unlocked = true;
	}
}
