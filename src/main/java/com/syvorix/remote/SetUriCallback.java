/*
 * Cling SetAVTransportURI callback in RemotePlayer2's load chain. On success it calls play, which
 * sends Play and may start a resume seek. On failure it calls notifyPosition(0, 0) and
 * notifyFailure, then clears busy.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

class SetUriCallback extends SetAVTransportURI
{
	final RemotePlayer2 owner;

	SetUriCallback(RemotePlayer2 aowner, Service svc, String uri, String metaData)
	{
		super(svc, uri, metaData);
		this.owner = aowner;
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg)
	{
		this.owner.notifyPosition(0L, 0L);
		this.owner.notifyFailure(invocation.getAction(), operation, defaultMsg);
		this.owner.busy = false;
	}

	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		this.owner.play();
	}
}
