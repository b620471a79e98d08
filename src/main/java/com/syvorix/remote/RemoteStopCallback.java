/*
 * Sends an AVTransport Stop for a RemotePlayer, reporting a failure to it and clearing its stopped
 * field on both outcomes. On success it also posts message 1 to the owner's mHandler with a
 * one-second delay.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class RemoteStopCallback extends Stop {

	final RemotePlayer owner;


	RemoteStopCallback(RemotePlayer player,
			Service service) {
		super(service);
		owner = player;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.stopped = false;
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		owner.stopped = false;
		if (owner.mHandler != null) {
			owner.mHandler.sendEmptyMessageDelayed(1, 1000L);
		}
	}
}
