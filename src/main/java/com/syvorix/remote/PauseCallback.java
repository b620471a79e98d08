/*
 * Cling Pause callback for RemotePlayer2 that clears busy on either outcome and reports failures
 * through notifyFailure. While busy is set, RemotePlayer2 drops its playing, paused, position,
 * volume, near-end and stop notifications.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Pause;

class PauseCallback extends Pause
{
	final RemotePlayer2 owner;

	PauseCallback(RemotePlayer2 aowner, Service svc)
	{
		super(svc);
		this.owner = aowner;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg)
	{
		this.owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		this.owner.busy = false;
	}

	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		this.owner.busy = false;
	}
}
