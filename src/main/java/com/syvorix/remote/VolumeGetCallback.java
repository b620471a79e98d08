package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;

/**
 * Passes a renderer volume reply to the owner.
 */
class VolumeGetCallback extends GetVolume {

	final RemotePlayer owner;

	VolumeGetCallback(RemotePlayer paramRemotePlayer, Service paramService) {
		super(paramService);
		owner = paramRemotePlayer;
	}

	public void failure(ActionInvocation paramActionInvocation,
			UpnpResponse paramUpnpResponse, String paramString) {
		owner.notifyFailure(paramActionInvocation.getAction(),
				paramUpnpResponse, paramString);
		// Cleared on failure as well as success, so a failed query does not leave busy set.
		owner.busy = false;
	}

	public void received(ActionInvocation paramActionInvocation,
			int paramInt) {

		owner.notifyVolume(paramInt);
		owner.busy = false;
	}
}
