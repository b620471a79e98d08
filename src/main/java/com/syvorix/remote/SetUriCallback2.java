/*
 * Sets the renderer's AVTransport URI and metadata for RemotePlayer3 as the middle step of loading
 * a track. Success goes straight on to play(), which keeps busy set until PlayCallback2 answers;
 * failure reports the error and clears busy.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

class SetUriCallback2 extends SetAVTransportURI
{

	final RemotePlayer3 owner;

	SetUriCallback2(RemotePlayer3 player, Service service, String uri, String metaData)
	{

		super(service, uri, metaData);
		owner = player;
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg)
	{

		owner.firePosition(0L, 0L);
		owner.notifyFailure(invocation.getAction(), operation, defaultMsg);
		owner.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		owner.play();
	}
}
