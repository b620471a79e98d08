/*
 * Reads the renderer's volume for a RemotePlayer, handing the value to its notifyVolume or
 * reporting a failure through notifyFailure. The owner's busy field is cleared on both outcomes.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;

class VolumeGetCallback extends GetVolume {

	final RemotePlayer owner;

	VolumeGetCallback(RemotePlayer player, Service service) {
		super(service);
		owner = player;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.busy = false;
	}

	public void received(ActionInvocation invocation,
			int currentVolume) {

		owner.notifyVolume(currentVolume);
		owner.busy = false;
	}
}
