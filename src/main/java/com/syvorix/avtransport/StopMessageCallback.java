/*
 * Stops the transport with no follow-up action and reports to uiHandler with an empty message:
 * what 0 on failure, 1 on success.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class StopMessageCallback extends Stop {
	
	StopMessageCallback(Service control) {
		super(control);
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
