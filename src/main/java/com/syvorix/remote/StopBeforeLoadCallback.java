/*
 * Stops the renderer before a new track is loaded, then hands the stored URL and metadata to
 * setUri. Success and failure take the same path, so a renderer that refuses the Stop still gets
 * the new URI.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class StopBeforeLoadCallback extends Stop
{
	private final String metaData;
	private final String contentUrl;
	final RemotePlayer3 owner;

	StopBeforeLoadCallback(RemotePlayer3 player, Service service, String uri, String uriMetaData)
	{

		super(service);
		owner = player;
		contentUrl = uri;
		metaData = uriMetaData;
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg)
	{
		owner.firePosition(0L, 0L);
		owner.setUri(contentUrl, metaData);
		owner.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		owner.firePosition(0L, 0L);
		owner.setUri(contentUrl, metaData);
		// busy is cleared as soon as setUri has queued SetAVTransportURI, and play() sets it again
		// once that request succeeds.
		owner.busy = false;

	}
}
