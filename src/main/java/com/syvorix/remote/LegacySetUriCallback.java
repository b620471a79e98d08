package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

class LegacySetUriCallback extends SetAVTransportURI 
{
	final RemotePlayer owner;

	LegacySetUriCallback(RemotePlayer paramRemotePlayer,
			Service paramService, String paramString1, String paramString2)
	{
		super(paramService, paramString1, paramString2);
		this.owner = paramRemotePlayer;
	}

	public void failure(ActionInvocation actionInvocation,
			UpnpResponse operation, String defaultMsg)
	{
		this.owner.notifyFailure(actionInvocation.getAction(), operation, defaultMsg);
		this.owner.stopped = false;
	}

	/**
	 * Playing is signalled through handler message 2 instead of a direct call. On failure, the
	 * error is reported and stopped is reset.
	 */
	public void success(ActionInvocation paramActionInvocation)
	{
		super.success(paramActionInvocation);
		this.owner.mHandler.sendEmptyMessage(2);
	}
}
