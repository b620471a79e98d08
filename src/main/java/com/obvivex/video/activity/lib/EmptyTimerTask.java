/*
 * A timer task whose run does nothing; it only holds the play activity.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class EmptyTimerTask extends TimerTask {	
	final PlayVideoActivity activity;
	
	
	EmptyTimerTask(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
	}
}
