package com.obvivex.video.activity.lib;

import java.util.TimerTask;

/**
 * Runs on the Timer thread and posts message 456456 to uiHandler.
 */
class MessageTimerTask extends TimerTask {

	final PlayVideoActivity_Local activity;

	MessageTimerTask(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.uiHandler.sendEmptyMessage(456456);
	}
	
}
