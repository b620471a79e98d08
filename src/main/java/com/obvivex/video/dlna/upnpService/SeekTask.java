package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Seek;
import org.teleal.cling.support.model.SeekMode;

/**
 * Seek on the renderer.
 */
class SeekTask extends Seek {
	final UpnpServiceBind bind;

	SeekTask(UpnpServiceBind bind, Service service, SeekMode mode, String target) {
		super(service, mode, target);
		this.bind = bind;
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
