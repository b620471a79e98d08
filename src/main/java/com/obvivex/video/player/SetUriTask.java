package com.obvivex.video.player;

import android.util.Log;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * A control command for the renderer, sent as its transport address with the message type as
 * metadata.
 */
class SetUriTask extends SetAVTransportURI {
	final RemoteControlActivity activity;

	SetUriTask(RemoteControlActivity activity, Service service, String remoteParams, String msgType) {
		super(service, remoteParams, msgType);
		this.activity = activity;
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		Log.i("RemoteControl", "control failed: " + defaultMsg);
	}
}
