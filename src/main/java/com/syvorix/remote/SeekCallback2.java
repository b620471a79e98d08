/*
 * Cling Seek callback for RemotePlayer2. Its only work is to clear busy when the seek ends,
 * whether it succeeded or not; it raises no listener event.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Seek;
import org.teleal.cling.support.model.SeekMode;

class SeekCallback2 extends Seek
{
	final RemotePlayer2 owner;

	SeekCallback2(RemotePlayer2 aowner, Service svc,
			SeekMode unit, String target)
	{
		super(svc, unit, target);
		this.owner = aowner;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg)
	{
		this.owner.busy = false;
	}

	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		this.owner.busy = false;
	}
}
