/*
 * Stops the transport and then hands the stored URI and metadata to
 * DlnaPlaybackController.setAVTransportPlayAction, on success and on failure alike, so the new
 * media is sent even when the Stop is rejected.
 */
package com.syvorix.avtransport;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class StopThenPlayCallback extends Stop {
	
	private final String uri;
	private final String metadata;
	private final Service playService;
	/**
	 * Passed through unchanged to setAVTransportPlayAction together with playService, uri and
	 * metadata.
	 */
	private final AndroidUpnpService upnpService;
	
	StopThenPlayCallback(Service service, AndroidUpnpService upnpService, Service playService, String uri, String metadata) {
		super(service);
		this.upnpService = upnpService;
		this.playService = playService;
		this.uri = uri;
		this.metadata = metadata;
	}
	
	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		// Same call as in success, so a failed Stop does not end the chain.
		DlnaPlaybackController.setAVTransportPlayAction(upnpService, playService, uri, metadata);
	}
	
	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		DlnaPlaybackController.setAVTransportPlayAction(upnpService, playService, uri, metadata);	
	}

}
