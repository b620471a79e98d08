/*
 * Sets the renderer's transport URI and metadata, then on success chains a PlayCallback through
 * the renderer's control point; a failed URI set is ignored.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

import com.syvorix.upnpserver.DlnaUpnpService;

class SetUriAndPlayCallback extends SetAVTransportURI {

	/**
	 * Service that receives the Play; it is passed separately from the service that sets the URI.
	 */
	private final Service playService;
	private final DlnaUpnpService renderer;

	SetUriAndPlayCallback(Service service, String uri, String metadata, Service playService, DlnaUpnpService renderer) {
		super(service, uri, metadata);
		this.playService = playService;
		this.renderer = renderer;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg) {
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);

		// A null playService ends the chain; one without a Play action calls clearService instead.
		if (playService != null) {
			if (playService.getAction("Play") == null) {
				DlnaPlaybackController.clearService();
			} else {
				PlayCallback playAction = new PlayCallback(this, playService);
				renderer.getControlPoint().execute(playAction);
			}
		}
	}
}
