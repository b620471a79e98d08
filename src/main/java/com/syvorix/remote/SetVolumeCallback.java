/*
 * Cling SetVolume callback for RemotePlayer2. It clears the busy flag that setVolume set, on
 * success or failure, and reports any failure first through notifyFailure. The volume arrives as a
 * long, widened from setVolume's int.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.SetVolume;

class SetVolumeCallback extends SetVolume
{
	final RemotePlayer2 owner;

	SetVolumeCallback(RemotePlayer2 aowner, Service svc, long i)
	{
		super(svc, i);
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
