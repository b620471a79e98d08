/*
 * Produces one progress tick per second. A Timer runs ProgressTimerTask3 on its background thread,
 * and that task messages TimerMessageHandler so that updateProgress runs on the thread that built
 * this object.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 生产进度
 * @see PlayVideoFeatureActivity 
 *
 */
class ProgressTimer3 {
	Handler uiHandler;
	final PlayVideoFeatureActivity activity;
	Timer timer;
	TimerTask timerTask;
	
	ProgressTimer3(PlayVideoFeatureActivity activity) {
		this.activity = activity;
		timer = new Timer();
		uiHandler = new TimerMessageHandler(this);		
		timerTask = new ProgressTimerTask3(this);		
	}

	public void start()
	{
		// First tick after 1000 ms, then every 1000 ms. A java.util.Timer cannot be rescheduled
		// after cancel, so a stopped instance cannot be started again.
		timer.schedule(timerTask, 1000, 1000);
	}
	
	public void stop()
	{
		if(timer != null)
		{
			timer.cancel();
		}
	}


}
