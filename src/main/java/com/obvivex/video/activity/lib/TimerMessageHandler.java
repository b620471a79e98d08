/*
 * Turns each what == 1 tick from ProgressTimerTask3 into updateProgress(false) on this handler's
 * thread; every message is then passed to the base handler.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;

class TimerMessageHandler extends Handler {
	final ProgressTimer3 owner;
	
	TimerMessageHandler(ProgressTimer3 progressTimer) {
		owner = progressTimer;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			owner.activity.updateProgress(false);
			break;
		}
        super.handleMessage(msg);
	};
	
}
