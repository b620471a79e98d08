package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * Loads the URI prepared by StopBeforeLoadCallback.
 */
class SetUriCallback2 extends SetAVTransportURI
{

	final RemotePlayer3 owner;

	SetUriCallback2(RemotePlayer3 paramRemotePlayer3, Service paramService, String paramString1, String paramString2)
	{

		super(paramService, paramString1, paramString2);
		owner = paramRemotePlayer3;
	}

	public void failure(ActionInvocation paramActionInvocation, UpnpResponse paramUpnpResponse, String paramString)
	{

		owner.firePosition(0L, 0L);
		owner.notifyFailure(paramActionInvocation.getAction(), paramUpnpResponse, paramString);
		// No Play follows a failed load, so busy is released here.
		owner.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation)
	{
		super.success(invocation);
		// Playback starts straight after a successful load. busy stays set until PlayCallback2
		// completes.
		owner.play();
	}
}
