/*
 * Sets the transport URI and, on success, sends a PlayAction and posts MESSAGE_SUCCSCE to
 * uiHandler. On failure it removes the play service's device from the registry and searches for it
 * again by UDN.
 */
package com.syvorix.avtransport;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.message.header.UDNHeader;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

class SetUriThenPlayCallback extends SetAVTransportURI {

	private final Service playService;
	private final AndroidUpnpService upnpService;
	
	SetUriThenPlayCallback(Service service, String uri, String metadata, Service playService, AndroidUpnpService upnpService) {
		super(service, uri, metadata);
		this.playService = playService;
		this.upnpService = upnpService;
	}
	
	@Override
	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
		// Drop the device and search for it again
		if (upnpService.getRegistry().removeDevice(playService.getDevice().getIdentity().getUdn())) {
			upnpService.getControlPoint().search(new UDNHeader(playService.getDevice().getIdentity().getUdn()));
		}
	}
	
	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		
		if (playService != null) {
			if (playService.getAction("Play") == null) {
				DlnaPlaybackController.clearService();
			} else {
				PlayAction playAction = new PlayAction(this, playService);
				upnpService.getControlPoint().execute(playAction);
				
				// Posted as soon as the Play is queued; the Play's own outcome is not reported, as
				// PlayAction's failure does nothing.
				DlnaPlaybackController.uiHandler.sendEmptyMessage(DlnaPlaybackController.MESSAGE_SUCCSCE);
			}
		}
	}
}
