package com.obvivex.video.more.local;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.R;

/**
 * Local video player's play icon while pushing: PLAYING shows pause, STOPPED shows play.
 */
class UiHandler extends Handler {
	static final int PLAYING = 1;
	static final int STOPPED = 2;

	final LocalVideoActivity activity;

	UiHandler(LocalVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.playPauseButton == null) {
			return;
		}
		if (msg.what == PLAYING) {
			activity.playPauseButton.setBackgroundResource(R.drawable.m_pause);
		} else if (msg.what == STOPPED) {
			activity.playPauseButton.setBackgroundResource(R.drawable.m_play);
		}
	}
}
