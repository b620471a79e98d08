/*
 * Timer task, driven by ProgressTimer2, that sends message code 4 to the activity's mHandler on
 * each tick, so the work runs on the handler's thread.
 */
package com.obvivex.video.activity.lib;

import android.os.Message;

import java.util.TimerTask;

class ProgressTickTask extends TimerTask {

	final ProgressTimer2 progressTimer;

	ProgressTickTask(ProgressTimer2 progressTimer) {
		this.progressTimer = progressTimer;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 4;
		progressTimer.activity.mHandler.sendMessage(message);
	}
	
}
