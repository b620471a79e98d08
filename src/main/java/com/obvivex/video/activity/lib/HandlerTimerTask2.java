/*
 * A timer task that, on each run, posts an empty message with what 1 to the activity's handler, so
 * the work runs on the handler's thread.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class HandlerTimerTask2 extends TimerTask {
	final PlayVideoActivity activity;
	
	HandlerTimerTask2(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
    public void run() {
        activity.mHandler.sendEmptyMessage(1);
    }    
}
