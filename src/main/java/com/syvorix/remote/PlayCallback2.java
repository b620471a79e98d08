/*
 * Sends an AVTransport Play for RemotePlayer3, which is also the last step of loading a track
 * after SetUriCallback2 succeeds. Both outcomes clear busy, and a failure is first reported to the
 * listener.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;

class PlayCallback2 extends Play {

	final RemotePlayer3 owner;

	PlayCallback2(RemotePlayer3 player, Service service) {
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
