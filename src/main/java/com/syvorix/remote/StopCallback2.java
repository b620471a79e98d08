/*
 * Sends an AVTransport Stop for RemotePlayer3's stop(). Both outcomes clear busy, and a failure is
 * reported first. On success, message 1 is posted with a one-second delay; PlayerHandler2 then
 * calls fireStopped, which notifies the listener and detaches it.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class StopCallback2 extends Stop {

	final RemotePlayer3 owner;

	StopCallback2(RemotePlayer3 player, Service service) {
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
		if (owner.mHandler != null) {
			owner.mHandler.sendEmptyMessageDelayed(1, 1000);
		}
	}

}
