package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Pause;

/**
 * Pause on the renderer; the screen hears of it when it took.
 */
class PauseTask extends Pause {
	final UpnpServiceBind bind;

	PauseTask(UpnpServiceBind bind, Service service) {
		super(service);
		this.bind = bind;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		bind.handler.sendEmptyMessage(UpnpHandler.PAUSED);
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
