/*
 * Runnable that passes its URI to excuteAVTransportURIAction, reading upnpServer and
 * avTransportService only at run time.
 */
package com.syvorix.avtransport;

class UriPlayTask2 implements Runnable {
	
	private final String uri;

	UriPlayTask2(String uri) {
		this.uri = uri;
	}

	@Override
	public void run() {
		DlnaPlaybackController.excuteAVTransportURIAction(DlnaPlaybackController.upnpServer, DlnaPlaybackController.avTransportService, uri);
	}
}
