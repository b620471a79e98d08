package com.obvivex.video.player;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetMute;
import org.teleal.cling.support.renderingcontrol.callback.SetMute;

/**
 * The mute key turns the renderer's sound off when on, on when off.
 */
class GetMuteTask extends GetMute {
	final RemoteControlActivity activity;
	private final AndroidUpnpService upnpService;

	GetMuteTask(RemoteControlActivity activity, Service service, AndroidUpnpService upnpService) {
		super(service);
		this.activity = activity;
		this.upnpService = upnpService;
	}

	public void received(ActionInvocation invocation, boolean currentMute) {
		final boolean mute = !currentMute;
		upnpService.getControlPoint().execute(new SetMute(getActionInvocation().getAction().getService(), mute) {
			public void success(ActionInvocation invocation) {
				RemoteControlActivity.lastMute = mute ? "1" : "0";
				activity.unlock();
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				activity.unlock();
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.unlock();
	}
}
