package com.obvivex.video.dlna.dmc;

/**
 * The stop button, on the work queue: a playing renderer stops; a stopped one gets the current
 * item pushed again.
 */
class ToggleSlideshowTask implements Runnable {
	final DMCActivity activity;

	ToggleSlideshowTask(DMCActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.lock();
		if (activity.playbackStopped) {
			if (activity.currentResourceUrl == null) {
				activity.unlock();
				return;
			}
			activity.stopAndPlay(activity.currentResourceUrl);
		} else {
			activity.stopPlayback();
		}
		if (activity.avTransportService != null) {
			ConnectRendererTask.await(activity);
		}
	}
}
