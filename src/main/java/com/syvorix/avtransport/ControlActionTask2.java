/*
 * Runnable that forwards the stored action string to excuteAVTransportControlAction, using
 * whatever upnpServer is held at run time.
 */
package com.syvorix.avtransport;

class ControlActionTask2 implements Runnable {
	
	private final String action;

	ControlActionTask2(String action) {
		this.action = action;
	}

	@Override
	public void run() {
		DlnaPlaybackController.excuteAVTransportControlAction(DlnaPlaybackController.upnpServer, action);
	}
}
