package com.obvivex.video.player;

import android.os.Handler;
import android.os.Message;

/**
 * The live menu's EPG clock: EpgTask's message 11 (every 10 s) moves the programme list's
 * selection to what is on now.
 */
class EpgHandler extends Handler {
	final OnliveEpgFloatView floatView;

	EpgHandler(OnliveEpgFloatView floatView) {
		this.floatView = floatView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 11)
			OnliveEpgFloatView.callUpdateEpgSelection(floatView);
	}
}
