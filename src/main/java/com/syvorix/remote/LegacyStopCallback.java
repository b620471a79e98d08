/*
 * Cling Stop callback for RemotePlayer. Whether the renderer's stop succeeds or fails, it goes on
 * to playUrl with the held URI and metadata and then clears stopped, so a refused Stop still leads
 * to the new item being loaded.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class LegacyStopCallback extends Stop
{

	final RemotePlayer owner;
	private final String uri;
	private final String metaData;

	LegacyStopCallback(RemotePlayer player, Service service,
			String uri, String metaData)
	{
		super(service);
		this.owner = player;
		this.uri = uri;
		this.metaData = metaData;
	}

	public void failure(ActionInvocation arg0, UpnpResponse operation,
			String defaultMsg)
	{
		// The failure is not reported here; loading proceeds exactly as on success.
		this.owner.playUrl(this.uri, this.metaData);
		this.owner.stopped = false;
	}

	public void success(ActionInvocation arg0)
	{
		super.success(arg0);
		this.owner.playUrl(this.uri, this.metaData);
		this.owner.stopped = false;
	}
}
