package com.obvivex.video.player;

import android.os.Handler;
import android.os.Message;

/**
 * The player's main-thread handler. Message 160 hides the top bar, the seek bar and the panels
 * once the user has left them alone; sleep(what, ms) (re)starts that count.
 */
class MessageHandler extends Handler {
	static final int HIDE_CONTROLS = 160;

	final MoviePlayer player;

	MessageHandler(MoviePlayer player) {
		this.player = player;
	}

	final void sleep(int what, long delayMillis) {
		removeMessages(what);
		sendMessageDelayed(obtainMessage(what), delayMillis);
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == HIDE_CONTROLS) {
			player.removeTopViews();
		}
	}
}
