package com.obvivex.video.dlna.dmc;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.avtransport.callback.Pause;
import org.teleal.cling.support.avtransport.callback.Play;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportState;

/**
 * The play/pause button: a playing renderer pauses, any other plays.
 */
class GetTransportInfoAction extends GetTransportInfo {
	final DMCActivity activity;

	GetTransportInfoAction(DMCActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void received(ActionInvocation invocation, TransportInfo transportInfo) {
		Service service = getActionInvocation().getAction().getService();
		if (transportInfo.getCurrentTransportState() == TransportState.PLAYING) {
			activity.upnpService.getControlPoint().execute(new Pause(service) {
				public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				}
			});
		} else {
			activity.upnpService.getControlPoint().execute(new Play(service) {
				public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				}
			});
		}
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
