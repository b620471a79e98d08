/*
 * A timer task that posts message 2277 to the activity's handler on each run in which playTime
 * equals lastPlayTime.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class PlayProgressTimerTask extends TimerTask {
	final PlayVideoActivity activity;
	
	PlayProgressTimerTask(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (activity.lastPlayTime == activity.playTime){
			activity.mHandler.sendEmptyMessage(2277);
		}

	}
}
