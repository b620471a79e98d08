package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Pause;

/**
 * Pause action. busy is cleared on both outcomes so polled status reaches the listener again.
 */
class PauseCallback2 extends Pause {

	final RemotePlayer3 owner;

	PauseCallback2(RemotePlayer3 paramRemotePlayer3, Service paramService) {
		super(paramService);
		owner = paramRemotePlayer3;
	}

	public void failure(ActionInvocation paramActionInvocation,
			UpnpResponse paramUpnpResponse, String paramString) {

		owner.notifyFailure(paramActionInvocation.getAction(),
				paramUpnpResponse, paramString);
		owner.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		owner.busy = false;

	}

}
