/*
 * Runnable that hands its URI to excuteAVTransportURIAction with the upnpServer and
 * avTransportService current when it runs.
 */
package com.syvorix.avtransport;

class UriSetTask implements Runnable {
	
	private final String uri;

	UriSetTask(String uri) {
		this.uri = uri;
	}

	@Override
	public void run() {
		DlnaPlaybackController.excuteAVTransportURIAction(DlnaPlaybackController.upnpServer, DlnaPlaybackController.avTransportService, uri);
	}
}
