/*
 * Cling SetAVTransportURI callback for RemotePlayer. On success it posts message code 2 to the
 * owner's mHandler, so the follow-up runs on that handler's thread and not the Cling callback
 * thread. On failure it reports the error and clears the owner's stopped flag.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

class LegacySetUriCallback extends SetAVTransportURI 
{
	final RemotePlayer owner;

	LegacySetUriCallback(RemotePlayer player,
			Service service, String uri, String metaData)
	{
		super(service, uri, metaData);
		this.owner = player;
	}

	public void failure(ActionInvocation actionInvocation,
			UpnpResponse operation, String defaultMsg)
	{
		this.owner.notifyFailure(actionInvocation.getAction(), operation, defaultMsg);
		this.owner.stopped = false;
	}

	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		this.owner.mHandler.sendEmptyMessage(2);
	}
}
