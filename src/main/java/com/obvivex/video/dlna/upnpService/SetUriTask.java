package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * Gives the renderer the pushed address with its metadata, then starts it playing.
 */
class SetUriTask extends SetAVTransportURI {
	final UpnpServiceBind bind;
	private final UpnpServiceBind.PushCallBack pushCallBack;

	SetUriTask(UpnpServiceBind bind, Service service, String uri, String metaData,
			UpnpServiceBind.PushCallBack pushCallBack) {
		super(service, uri, metaData);
		this.bind = bind;
		this.pushCallBack = pushCallBack;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		bind.pushCallBack = pushCallBack;
		bind.controlPoint.execute(new PlayTask(bind, bind.avTransportService));
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		bind.playing = false;
		bind.handler.sendMessage(bind.handler.obtainMessage(UpnpHandler.PLAY_FAILED, pushCallBack));
	}
}
