package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;

/**
 * Plays the same media again on the renderer, from where the local player left it.
 */
class PushCallTask extends Play {
	final UpnpServiceBind bind;
	private final UpnpServiceBind.PushCallBack pushCallBack;

	PushCallTask(UpnpServiceBind bind, Service service, UpnpServiceBind.PushCallBack pushCallBack) {
		super(service);
		this.bind = bind;
		this.pushCallBack = pushCallBack;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		bind.pushCallBack = pushCallBack;
		boolean following = bind.playing;
		bind.playing = true;
		bind.remoteFlag = true;
		bind.handler.sendEmptyMessage(UpnpHandler.PLAY_OK);
		if (bind.mediaBase != null && bind.mediaBase.getPlayPosition() > 0) {
			bind.seekTo(bind.mediaBase.getPlayPosition());
		}
		if (!following) {
			bind.startRemotePlayThread();
		}
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		bind.handler.sendMessage(bind.handler.obtainMessage(UpnpHandler.PLAY_FAILED, pushCallBack));
	}
}
