/*
 * Each tick posts a message with what 4 to the activity's mHandler, moving the tick onto that
 * handler's thread.
 */
package com.obvivex.video.activity.lib;

import android.os.Message;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

	final ProgressTimer owner;

	ProgressTimerTask(ProgressTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 4;
		owner.activity.mHandler.sendMessage(message);
	}
}
