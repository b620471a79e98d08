package com.obvivex.video.onlive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Receives the HDMI-in screen's ticks on the main thread; the first commit gives them no work. */
class OnliveHandler extends Handler {
	final Hdmiin_LiveActivity activity;

	OnliveHandler(Hdmiin_LiveActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
