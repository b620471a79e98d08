/*
 * Sends an AVTransport Pause for RemotePlayer3; success and failure both clear the owner's busy
 * flag so its state events reach the listener again, and a failure is first reported through
 * notifyFailure.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Pause;

class PauseCallback2 extends Pause {

	final RemotePlayer3 owner;

	PauseCallback2(RemotePlayer3 player, Service service) {
		super(service);
		owner = player;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {

		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		owner.busy = false;

	}

}
