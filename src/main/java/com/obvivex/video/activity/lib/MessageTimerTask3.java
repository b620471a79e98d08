/*
 * Timer task that posts message code 456456 to the activity's uiHandler, moving the work off the
 * timer thread.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class MessageTimerTask3 extends TimerTask {

	final PlayVideoActivity_Local activity;

	MessageTimerTask3(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.uiHandler.sendEmptyMessage(456456);
	}
	
}
