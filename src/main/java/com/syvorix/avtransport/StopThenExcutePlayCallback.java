/*
 * Stops the transport and then, whether the Stop succeeds or fails, calls
 * DlnaPlaybackController.excuteAVTransportPlayAction with the stored renderer, play service and
 * target, so the play request goes out either way.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

import com.syvorix.upnpserver.DlnaUpnpService;

class StopThenExcutePlayCallback extends Stop {
	
	private final String target;
	private final Service playService;
	private final DlnaUpnpService renderer;
	
	StopThenExcutePlayCallback(Service service, DlnaUpnpService renderer, Service playService, String target) {
		super(service);
		this.renderer = renderer;
		this.playService = playService;
		this.target = target;
	}
	
	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		// Failure makes the same call as success, so the play step still runs when the renderer
		// rejects the Stop.
		DlnaPlaybackController.excuteAVTransportPlayAction(renderer, playService, target);
	}
	
	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		DlnaPlaybackController.excuteAVTransportPlayAction(renderer, playService, target);	
	}

}
