package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.SetVolume;

/**
 * SetVolume action. owner.volume is not updated here; the next GetVolume reply refreshes it.
 */
class SetVolumeCallback2 extends SetVolume {

	final RemotePlayer3 owner;

	SetVolumeCallback2(RemotePlayer3 paramRemotePlayer3, Service paramService,
			long paramLong) {
		super(paramService, paramLong);
		owner = paramRemotePlayer3;
	}

	public void failure(ActionInvocation paramActionInvocation,
			UpnpResponse paramUpnpResponse, String paramString) {
		owner.notifyFailure(paramActionInvocation.getAction(),
				paramUpnpResponse, paramString);
		owner.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		// Cleared on both outcomes so volume and status events resume.
		owner.busy = false;
	}

}
