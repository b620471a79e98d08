/*
 * Cling Stop callback used by stopAndLoad. Whether the stop succeeds or fails, it calls
 * notifyPosition(0, 0) and then loadUri with the held URI and metadata, so a renderer that refuses
 * Stop is still sent the new item.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class StopThenLoadCallback extends Stop
{
	final RemotePlayer2 owner;
	private final String uri;
	private final String metaData;

	StopThenLoadCallback(RemotePlayer2 player, Service svc, String uri,
			String metaData)
	{
		super(svc);
		this.owner = player;
		this.uri = uri;
		this.metaData = metaData;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg)
	{
		this.owner.notifyPosition(0L, 0L);
		this.owner.loadUri(this.uri, this.metaData);
		// busy is cleared only after loadUri has queued SetAVTransportURI; play sets it again once
		// that action succeeds.
		this.owner.busy = false;
	}

	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		this.owner.notifyPosition(0L, 0L);
		this.owner.loadUri(this.uri, this.metaData);
		this.owner.busy = false;
	}
}
