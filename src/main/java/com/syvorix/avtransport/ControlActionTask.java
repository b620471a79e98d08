/*
 * Runnable that sends the stored control action through DlnaPlaybackController, reading its static
 * upnpServer only when run.
 */
package com.syvorix.avtransport;

class ControlActionTask implements Runnable {
	
	private final String action;

	ControlActionTask(String action) {
		this.action = action;
	}

	@Override
	public void run() {
		DlnaPlaybackController.excuteAVTransportControlAction(DlnaPlaybackController.upnpServer, action);
	}
}
