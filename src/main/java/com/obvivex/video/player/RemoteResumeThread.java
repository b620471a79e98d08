package com.obvivex.video.player;

/**
 * Back on the remote screen: the devices are searched again, the renderer's media is read once,
 * then each second its position is read (for the seek bar and times) until the screen pauses or
 * closes.
 */
class RemoteResumeThread implements Runnable {
	final RemoteControlActivity activity;

	RemoteResumeThread(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.paused = false;
		RemoteControlActivity.callScheduleRefresh(activity);
		boolean mediaRead = false;
		while (activity.active && !activity.paused) {
			if (activity.upnpService != null && activity.mediaRendererService != null) {
				if (!mediaRead) {
					RemoteControlActivity.callFetchMediaInfo(activity);
					mediaRead = true;
				}
				RemoteControlActivity.callFetchPositionInfo(activity);
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
