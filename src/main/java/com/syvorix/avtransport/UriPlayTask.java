/*
 * Runnable that passes its URI to excuteAVTransportURIAction with the upnpServer and
 * avTransportService held when it runs.
 */
package com.syvorix.avtransport;

class UriPlayTask implements Runnable {
	
	private final String uri;

	UriPlayTask(String uri) {
		this.uri = uri;
	}

	@Override
	public void run() {
		DlnaPlaybackController.excuteAVTransportURIAction(DlnaPlaybackController.upnpServer, DlnaPlaybackController.avTransportService, uri);
	}
}
