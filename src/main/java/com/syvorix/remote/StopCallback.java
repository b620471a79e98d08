/*
 * Cling Stop callback for RemotePlayer2.stop. It clears busy on either outcome, reports failures,
 * and only on success schedules the stopped notification.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

class StopCallback extends Stop
{
	final RemotePlayer2 owner;

	StopCallback(RemotePlayer2 aowner, Service svc)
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
		// Posted after busy is cleared, because notifyStopped returns early while busy is set; the
		// one-second delay runs it on PlayerHandler's thread.
		if (this.owner.mHandler != null)
			this.owner.mHandler.sendEmptyMessageDelayed(1, 1000L);
	}
}
