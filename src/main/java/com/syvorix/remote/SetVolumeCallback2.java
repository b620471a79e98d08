/*
 * Sends a RenderingControl SetVolume with the requested level for RemotePlayer3. Both outcomes
 * clear the busy flag that setVolume set, so polled volume and state events are held back only
 * while the change is in flight; a failure is reported first.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.SetVolume;

class SetVolumeCallback2 extends SetVolume {

	final RemotePlayer3 owner;

	SetVolumeCallback2(RemotePlayer3 player, Service service,
			long newVolume) {
		super(service, newVolume);
		owner = player;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		owner.busy = false;
	}

}
