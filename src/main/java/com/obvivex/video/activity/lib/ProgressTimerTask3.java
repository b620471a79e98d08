/*
 * Timer task that, on the timer's background thread, sends message 1 to the owner's handler,
 * moving the progress update onto that handler's thread.
 */
package com.obvivex.video.activity.lib;

import android.os.Message;

import java.util.TimerTask;

class ProgressTimerTask3 extends TimerTask {
	final ProgressTimer3 owner;
	
	ProgressTimerTask3(ProgressTimer3 progressTimer) {
		owner = progressTimer;
	}

	public void run()
	{
		Message message = new Message();
		message.what = 1;
		owner.uiHandler.sendMessage(message);
    }
}
