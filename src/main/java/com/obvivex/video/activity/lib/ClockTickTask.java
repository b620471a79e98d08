package com.obvivex.video.activity.lib;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so it only posts 456456 and ClockHandler updates the views.
 */
class ClockTickTask extends TimerTask {
	final PlayVideoActivity activity;

	ClockTickTask(PlayVideoActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.clockHandler.sendEmptyMessage(456456);
	}

}
