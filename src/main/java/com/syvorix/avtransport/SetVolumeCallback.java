/*
 * SetVolume request issued by VolumeCallback with a target already clamped to 0..100, reporting to
 * uiHandler with an empty message: what 0 on failure, 1 on success.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.SetVolume;

class SetVolumeCallback extends SetVolume {

	/**
	 * The GetVolume callback whose reply produced the target.
	 */
	final VolumeCallback parent;

	SetVolumeCallback(VolumeCallback getCurrentVolumeAction, Service control,
			long desiredVolume) {
		super(control, desiredVolume);
		this.parent = getCurrentVolumeAction;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse arg1,
			String arg2) {
		DlnaPlaybackController.uiHandler
				.sendEmptyMessage(0);
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		DlnaPlaybackController.uiHandler
				.sendEmptyMessage(1);
	}
}
