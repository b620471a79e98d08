/*
 * Timer job that polls a RemotePlayer's transport state on each tick, skipping any tick while it
 * has no AVTransport service.
 */
package com.syvorix.remote;

import java.util.TimerTask;

class PollTask extends TimerTask {

	final PollTimer2 pollTimer;

	PollTask(PollTimer2 timer) {
		pollTimer = timer;
	}

	public void run() {
		if (pollTimer.owner.avTransportService != null) {
			pollTimer.owner.doGetTransportInfo();
		}
	}
}
