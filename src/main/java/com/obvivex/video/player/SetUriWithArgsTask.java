package com.obvivex.video.player;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * The play parameters, sent as the renderer's transport address with the message type as
 * metadata; once taken, the renderer is told to play.
 */
class SetUriWithArgsTask extends SetAVTransportURI {
	final RemoteControlActivity activity;
	private final Service rendererService;
	private final AndroidUpnpService upnpService;

	SetUriWithArgsTask(RemoteControlActivity activity, Service service, String remoteParams, String msgType,
			Service rendererService, AndroidUpnpService upnpService) {
		super(service, remoteParams, msgType);
		this.activity = activity;
		this.rendererService = rendererService;
		this.upnpService = upnpService;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		upnpService.getControlPoint().execute(new Play(rendererService) {
			public void success(ActionInvocation invocation) {
				RemoteControlActivity.playing = true;
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				RemoteControlActivity.playing = false;
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		RemoteControlActivity.playing = false;
	}
}
