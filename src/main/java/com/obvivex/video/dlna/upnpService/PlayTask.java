package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;

/**
 * Play on the renderer: on success the push is on and its position is followed.
 */
class PlayTask extends Play {
	final UpnpServiceBind bind;

	PlayTask(UpnpServiceBind bind, Service service) {
		super(service);
		this.bind = bind;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		boolean following = bind.playing;
		bind.playing = true;
		bind.remoteFlag = true;
		bind.handler.sendEmptyMessage(UpnpHandler.PLAY_OK);
		if (!following) {
			bind.startRemotePlayThread();
		}
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		bind.handler.sendEmptyMessage(UpnpHandler.PLAY_FAILED);
	}
}
