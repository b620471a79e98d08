/*
 * Drives periodic status polling of a RemotePlayer3 on a background java.util.Timer, running its
 * one PositionTimerTask every second after a one-second delay.
 */
package com.syvorix.remote;

import java.util.Timer;
import java.util.TimerTask;

class PositionTimer {

	final RemotePlayer3 player;
	Timer timer;
	TimerTask timerTask;

	PositionTimer(RemotePlayer3 player) {
		this.player = player;
		timer = new Timer();
		timerTask = new PositionTimerTask(this);
	}

	public void start() {
		timer.schedule(timerTask, 1000, 1000);// 给定一个时间点 和 一个 周期
	}

	public void stop() {
		timer.cancel();
	}
}
