package com.obvivex.video.player;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

/**
 * Stops what the renderer plays, then (whether or not it was playing) sends it the play
 * parameters.
 */
class StopAndSendTask extends Stop {
	final RemoteControlActivity activity;
	private final AndroidUpnpService upnpService;
	private final Service rendererService;
	private final String remoteParams;
	private final String msgType;

	StopAndSendTask(RemoteControlActivity activity, Service service, AndroidUpnpService upnpService,
			Service rendererService, String remoteParams, String msgType) {
		super(service);
		this.activity = activity;
		this.upnpService = upnpService;
		this.rendererService = rendererService;
		this.remoteParams = remoteParams;
		this.msgType = msgType;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		activity.sendSetUriCommand(upnpService, rendererService, remoteParams, msgType);
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.sendSetUriCommand(upnpService, rendererService, remoteParams, msgType);
	}
}
