/*
 * Owns a Timer that runs ProgressTickTask one second after start and then every second.
 */
package com.obvivex.video.activity.lib;

import java.util.Timer;
import java.util.TimerTask;

class ProgressTimer2 {

	final PlayVideoActivity_Local activity;

	Timer timer = null;

	TimerTask task = null;

	ProgressTimer2(PlayVideoActivity_Local activity) {
		this.activity = activity;
		timer = new Timer();
		task = new ProgressTickTask(this);
	}

	public void start() {
		timer.schedule(task, 1000, 1000);
	}

	/**
	 * Cancelling ends the Timer permanently, so this object cannot be started again after stop.
	 */
	public void stop() {
		timer.cancel();
	}
	
}
