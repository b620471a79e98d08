/*
 * Pause request issued by TransportInfoCallback2 when the renderer is playing; its outcome goes to
 * uiHandler as an empty message, what 0 on failure and 1 on success.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Pause;

class PauseCallback extends Pause {

	/**
	 * The GetTransportInfo callback that issued this pause.
	 */
	final TransportInfoCallback2 parent;

	PauseCallback(TransportInfoCallback2 transportInfoCallback2, Service control) {
		super(control);
		this.parent = transportInfoCallback2;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse arg1, String arg2) {
		DlnaPlaybackController.uiHandler.sendEmptyMessage(0);
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		DlnaPlaybackController.uiHandler.sendEmptyMessage(1);				
	}
}
