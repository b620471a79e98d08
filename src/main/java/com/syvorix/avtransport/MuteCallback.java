/*
 * Toggles mute on a renderer: a GetMute reply triggers a SetMute to the opposite value through the
 * renderer's control point, and SetMuteCallback then reports the outcome.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetMute;
import org.teleal.cling.support.renderingcontrol.callback.SetMute;

import com.syvorix.upnpserver.DlnaUpnpService;

class MuteCallback extends GetMute {

	/**
	 * Supplies the control point used to send the follow-up SetMute.
	 */
	private final DlnaUpnpService renderer;

	MuteCallback(Service service, DlnaUpnpService renderer) {
		super(service);
		this.renderer = renderer;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse arg1,
			String arg2) {
	}

	@Override
	public void received(ActionInvocation invocation, boolean mute) {
		// Toggle the current mute state
		if (DlnaPlaybackController.renderingService != null) {
			// If the rendering service lacks SetMute, DlnaPlaybackController.clearService runs and
			// no request is sent.
			if (DlnaPlaybackController.renderingService.getAction("SetMute") == null) {
				DlnaPlaybackController.clearService();
			} else {
				// Example: a reply of mute=true sends SetMute(false).
				SetMute setMuteAction = new SetMuteCallback(this, DlnaPlaybackController.renderingService, !mute);
				renderer.getControlPoint().execute(setMuteAction);
			}
		}
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
	}
}
