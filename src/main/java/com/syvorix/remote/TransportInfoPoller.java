/*
 * Runs on its own thread and shares state with TransportInfoCallback only through RemotePlayer3's
 * busy and stopPending flags. The callback sets stopPending after seeking.
 */
package com.syvorix.remote;

import java.util.concurrent.TimeUnit;

// Polls the transport state once a second until playback starts, then seeks to the given position.
class TransportInfoPoller implements Runnable {

	final RemotePlayer3 RemotePlayer3;
	private final String path;

	TransportInfoPoller( RemotePlayer3 RemotePlayer3, String path) {
		this.RemotePlayer3 = RemotePlayer3;
		this.path = path;
	}

	@Override
	public void run() {
		// An interrupt is printed and the loop goes on, so only stopPending ends it.
		while (!RemotePlayer3.stopPending) {		
			try {
				TimeUnit.SECONDS.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// busy is set before executing and cleared by the callback, so no second request goes
			// out while one is pending. Renderers without GetTransportInfo are skipped.
			if (!RemotePlayer3.busy && RemotePlayer3.controlPoint != null && RemotePlayer3.avTransportService != null
					&& RemotePlayer3.avTransportService.getAction("GetTransportInfo") != null) {
				RemotePlayer3.busy = true;

				TransportInfoCallback remoteTransportInfoCallback = new TransportInfoCallback(this, RemotePlayer3.avTransportService, path);

				RemotePlayer3.controlPoint.execute(remoteTransportInfoCallback);
			}
		}
	}
}
