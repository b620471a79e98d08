/*
 * Cling GetVolume callback sent by the poll timer. It passes the renderer's volume to
 * notifyVolume, which drops it while busy is set, or reports a failure. In both cases it clears
 * volumePending so doGetVolume can send the next query.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;

class VolumeCallback extends GetVolume
{
	final RemotePlayer2 owner;

	VolumeCallback(RemotePlayer2 aowner, Service svc)
	{
		super(svc);
		this.owner = aowner;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg)
	{
		this.owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		this.owner.volumePending = false;
	}

	public void received(ActionInvocation invocation, int volume)
	{
		this.owner.notifyVolume(volume);
		this.owner.volumePending = false;
	}
}
