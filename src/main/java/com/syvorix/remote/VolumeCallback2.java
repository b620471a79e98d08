/*
 * Reads the renderer's volume for RemotePlayer3's doGetVolume, stores it in owner.volume even
 * while busy and forwards it to fireVolume. volumePending is cleared on both outcomes, which
 * allows the next request.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;

class VolumeCallback2 extends GetVolume {

	final RemotePlayer3 owner;

	VolumeCallback2(RemotePlayer3 owner, Service service) {
		super(service);
		this.owner = owner;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.volumePending = false;
	}

	@Override
	public void received(ActionInvocation invocation, int currentVolume) {
		owner.volume = currentVolume;
		owner.fireVolume(owner.volume);
		owner.volumePending = false;
	}
}
