package com.obvivex.video.onlive;

import android.os.Handler;

import java.util.TimerTask;

/** The HDMI-in screen's tick: runs on the timer thread and only posts message 0 to the handler. */
class OnliveTimerTask extends TimerTask {
	final Hdmiin_LiveActivity activity;
	private final Handler handler;

	OnliveTimerTask(Hdmiin_LiveActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.sendEmptyMessage(0);
	}
}
