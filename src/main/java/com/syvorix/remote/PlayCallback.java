/*
 * Cling Play callback that ends the busy window RemotePlayer2.play opened. It clears busy on
 * success or failure; on failure it first reports the error through notifyFailure.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;

class PlayCallback extends Play
{
	final RemotePlayer2 owner;

	PlayCallback(RemotePlayer2 aowner, Service svc)
	{
		super(svc);
		this.owner = aowner;
	}

	public void failure(ActionInvocation invocation, UpnpResponse arg1,
			String defaultMsg)
	{
		this.owner.notifyFailure(invocation.getAction(), arg1, defaultMsg);
		this.owner.busy = false;
	}

	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		this.owner.busy = false;
	}
}
