package com.obvivex.video.menu;

import java.util.TimerTask;

/**
 * Three seconds after "press back again to exit": a later back press asks again.
 */
class ExitTimerTask extends TimerTask {
	final MenuActivity activity;

	ExitTimerTask(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.exitPending = false;
	}
}
