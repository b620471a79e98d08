/*
 * Runs RemotePlayer3's delayed work on the handler's looper thread: message 1 reports a stop to
 * the listener, and message 2 shuts down and drops the position poller.
 */
package com.syvorix.remote;

import android.os.Handler;
import android.os.Message;

class PlayerHandler2 extends Handler {

	final RemotePlayer3 owner;

	PlayerHandler2(RemotePlayer3 player) {
		owner = player;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			owner.fireStopped();
			break;
		case 2:
			if (owner.positionPoller != null) {
				owner.positionPoller.stop();
				owner.positionPoller = null;
			}
			break;
		}
	}
}
