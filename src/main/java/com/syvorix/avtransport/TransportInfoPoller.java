/*
 * Polls the transport state about once a second until playStarted becomes true, and passes each
 * reply to PollTransportInfoCallback, which seeks once playing begins.
 */
package com.syvorix.avtransport;

import java.util.concurrent.TimeUnit;

class TransportInfoPoller implements Runnable {
	
	private final String seekTarget;
	TransportInfoPoller(String seekTarget) {
		this.seekTarget = seekTarget;
	}

	@Override
	public void run() {
		while (!DlnaPlaybackController.playStarted) {
			try {
				TimeUnit.SECONDS.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Sends nothing while an earlier query is unanswered.
			if(DlnaPlaybackController.transportQueryPending){
				continue;
			}
			// A missing service, or one lacking GetTransportInfo, ends polling; the latter case
			// also clears the service.
			if(DlnaPlaybackController.avTransportService == null){
				break;
			}
			if(DlnaPlaybackController.avTransportService.getAction("GetTransportInfo")== null){
				DlnaPlaybackController.clearService();
				break;
			}
			// Set before execute, so the next pass cannot send a second query before the callback
			// clears it.
			DlnaPlaybackController.transportQueryPending = true;
			PollTransportInfoCallback pollTransportInfoCallback = 
					new PollTransportInfoCallback(this,
							DlnaPlaybackController.avTransportService,seekTarget);
			DlnaPlaybackController.upnpServer.getControlPoint().execute(pollTransportInfoCallback);
		}
	}
}
