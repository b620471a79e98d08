/*
 * Cling Seek action for a RemotePlayer3 that releases the player's busy flag whether the seek
 * succeeds or fails, so requests guarded by busy can continue.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Seek;
import org.teleal.cling.support.model.SeekMode;

class SeekCallback extends Seek {

	final RemotePlayer3 RemotePlayer3;

	SeekCallback(RemotePlayer3 RemotePlayer3, Service service, SeekMode mode, String relativeTimeTarget) {
		super(service, mode, relativeTimeTarget);
		this.RemotePlayer3 = RemotePlayer3;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		RemotePlayer3.busy = false;
	}

	@Override
	public void success(ActionInvocation invocation) {
		// The superclass success runs first, then busy is cleared.
		super.success(invocation);

		RemotePlayer3.busy = false;
	}
}
