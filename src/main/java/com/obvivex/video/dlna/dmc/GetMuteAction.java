package com.obvivex.video.dlna.dmc;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetMute;
import org.teleal.cling.support.renderingcontrol.callback.SetMute;

/**
 * Mute: turns the renderer's sound off when on, on when off.
 */
class GetMuteAction extends GetMute {
	final DMCActivity activity;

	GetMuteAction(DMCActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void received(ActionInvocation invocation, boolean currentMute) {
		activity.upnpService.getControlPoint().execute(
				new SetMute(getActionInvocation().getAction().getService(), !currentMute) {
					public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
					}
				});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
