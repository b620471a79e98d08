package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * Sets an address on the renderer through the given control point, then plays it there.
 */
class PushToRemoteTask extends SetAVTransportURI {
	final UpnpServiceBind bind;
	private final ControlPoint controlPoint;
	private final String url;
	private final UpnpServiceBind.PushCallBack pushCallBack;

	PushToRemoteTask(UpnpServiceBind bind, Service service, String metaData, String uri,
			ControlPoint controlPoint, String url, UpnpServiceBind.PushCallBack pushCallBack) {
		super(service, uri, metaData);
		this.bind = bind;
		this.controlPoint = controlPoint;
		this.url = url;
		this.pushCallBack = pushCallBack;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		bind.pushCallBack = pushCallBack;
		controlPoint.execute(new PlayTask(bind, bind.avTransportService));
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		System.out.println("push failed: " + url + " " + defaultMsg);
		bind.playing = false;
		bind.handler.sendMessage(bind.handler.obtainMessage(UpnpHandler.PLAY_FAILED, pushCallBack));
	}
}
