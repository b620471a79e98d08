package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

/**
 * Stop on the renderer; succeeded tells whether it took.
 */
class StopTask extends Stop {
	final UpnpServiceBind bind;
	volatile boolean succeeded;

	StopTask(UpnpServiceBind bind, Service service) {
		super(service);
		this.bind = bind;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		succeeded = true;
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		succeeded = false;
	}
}
