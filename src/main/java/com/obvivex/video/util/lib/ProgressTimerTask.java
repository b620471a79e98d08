/*
 * Timer task that posts message 1 to the timer's handler, which moves each tick from the Timer
 * thread to the handler's thread.
 */
package com.obvivex.video.util.lib;

import android.os.Message;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask{
	final ProgressTimer progressTimer;
	ProgressTimerTask(ProgressTimer progressTimer){
		this.progressTimer = progressTimer;
	}
	public void run() {
		Message message = new Message();
		message.what = 1;
		progressTimer.handler.sendMessage(message);
	}
}
