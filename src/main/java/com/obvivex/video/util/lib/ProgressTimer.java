/*
 * Pairs a Timer with a ProgressHandler so VideoPlayer's views get a progress tick every second,
 * with the first tick after one second.
 */
package com.obvivex.video.util.lib;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

class ProgressTimer {

	Handler handler ;
	Timer timer;
	TimerTask task;
	final VideoPlayer player;
	
	ProgressTimer(VideoPlayer player){
		this.player = player;
		timer = new Timer();
		this.handler = new ProgressHandler(this);
		task = new ProgressTimerTask(this);
	}
	
	public void start(){
		timer.schedule(task, 1000, 1000);
	}
	
	public void stop(){
		// A cancelled Timer cannot be scheduled again, so a stopped ProgressTimer is discarded and
		// replaced.
		timer.cancel();
	}
}
