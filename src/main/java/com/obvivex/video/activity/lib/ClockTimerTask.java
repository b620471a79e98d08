/*
 * Posts message 456456 to uiHandler from the Timer thread, so ClockHandler does the UI work on the
 * handler's own thread.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class ClockTimerTask extends TimerTask {
	final PlayVideoActivity activity;

	ClockTimerTask(PlayVideoActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.uiHandler.sendEmptyMessage(456456);
	}

}
