/*
 * Timer task that posts message code 1 from the timer thread to the activity's mHandler.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class ProgressTimerTask2 extends TimerTask {

	final PlayVideoActivity_Local activity;

	ProgressTimerTask2(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mHandler.sendEmptyMessage(1);
	}
	
}
