package com.obvivex.video.player;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.avtransport.callback.Pause;
import org.teleal.cling.support.avtransport.callback.Play;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportState;

/**
 * The OK key: a playing renderer pauses, any other plays.
 */
class GetTransportInfoTask extends GetTransportInfo {
	final RemoteControlActivity activity;
	private final AndroidUpnpService upnpService;

	GetTransportInfoTask(RemoteControlActivity activity, Service service, AndroidUpnpService upnpService) {
		super(service);
		this.activity = activity;
		this.upnpService = upnpService;
	}

	public void received(ActionInvocation invocation, TransportInfo transportInfo) {
		Service service = getActionInvocation().getAction().getService();
		if (transportInfo.getCurrentTransportState() == TransportState.PLAYING) {
			upnpService.getControlPoint().execute(new Pause(service) {
				public void success(ActionInvocation invocation) {
					RemoteControlActivity.playing = false;
					activity.unlock();
				}

				public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
					activity.unlock();
				}
			});
		} else {
			upnpService.getControlPoint().execute(new Play(service) {
				public void success(ActionInvocation invocation) {
					RemoteControlActivity.playing = true;
					activity.unlock();
				}

				public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
					activity.unlock();
				}
			});
		}
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.unlock();
	}
}
