/*
 * SetMute request issued by MuteCallback with the inverted mute state, reporting to uiHandler with
 * an empty message: what 0 on failure, 1 on success.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.SetMute;

class SetMuteCallback extends SetMute {

	/**
	 * The GetMute callback whose reply produced the desired state.
	 */
	final MuteCallback parent;

	SetMuteCallback(MuteCallback muteAction, Service control,
			boolean desiredMute) {
		super(control, desiredMute);
		this.parent = muteAction;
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
