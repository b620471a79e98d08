/*
 * Polls a RemotePlayer's transport state through PollTask on its own Timer thread.
 */
package com.syvorix.remote;

import java.util.Timer;
import java.util.TimerTask;

class PollTimer2 {

	final RemotePlayer owner;
	Timer timer;
	TimerTask timerTask;

	PollTimer2(RemotePlayer player) {
		owner = player;
		timer = new Timer();
		timerTask = new PollTask(this);
	}

	public void start() {
		// The first poll comes after 1000 ms, then one every 1000 ms.
		timer.schedule(timerTask, 1000L, 1000L);
	}

	public void stop() {
		// A cancelled Timer cannot be rescheduled, so start() after stop() throws
		// IllegalStateException.
		timer.cancel();
	}
}
