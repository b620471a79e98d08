/*
 * Ticks the send-code countdown. It runs on the Timer's thread and only posts message 222, so
 * VerifyHandler makes the view changes.
 */
package com.obvivex.video.fragment;

import java.util.TimerTask;

class CountdownTask2 extends TimerTask {
	final SendCodeClickListener2 owner;

	CountdownTask2(final SendCodeClickListener2 listener) {
		this.owner = listener;
	}
	@Override
	public void run() {
		owner.owner.handler.sendEmptyMessage(222);
	}
}
