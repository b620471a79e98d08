/*
 * Runs ProgressTimerTask every second, starting one second after start, on the timer's own thread.
 * After stop, this Timer cannot be scheduled again.
 */
package com.obvivex.video.activity.lib;

import java.util.Timer;
import java.util.TimerTask;

class ProgressTimer {

	Timer timer;

	TimerTask timerTask;

	final PlayVideoActivity activity;


	ProgressTimer(PlayVideoActivity activity) {
		this.activity = activity;
		timer = new Timer();
		timerTask = new ProgressTimerTask(this);
	}

	/**
	 * 开始timer
	 */
	public void start() {
		// 安排指定任务重复的固定延迟指定延迟
		timer.schedule(timerTask, 1000, 1000);
	}

	/**
	 * 关闭timer
	 */
	public void stop() {
		timer.cancel(); 
	}
}
