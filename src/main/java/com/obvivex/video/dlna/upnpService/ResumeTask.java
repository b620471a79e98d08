package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;

/**
 * Play again after a pause on the renderer.
 */
class ResumeTask extends Play {
	final UpnpServiceBind bind;

	ResumeTask(UpnpServiceBind bind, Service service) {
		super(service);
		this.bind = bind;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		bind.handler.sendEmptyMessage(UpnpHandler.STARTED);
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
