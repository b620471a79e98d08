/*
 * Stops remote playback through UpnpServiceBind with the given callback, then immediately calls
 * stopResult(true) on it without checking the stop's outcome.
 */
package com.obvivex.video.more.local.listener;

import android.view.View;

import com.obvivex.video.dlna.upnpService.UpnpServiceBind;

public class PullBackListener implements View.OnClickListener {

	private UpnpServiceBind.PushCallBack pushCallback;

	public PullBackListener(UpnpServiceBind.PushCallBack pushCallback) {

		this.pushCallback = pushCallback;
	}

	@Override
	public void onClick(View v) {

		UpnpServiceBind.getInstance().stopRemotePlay(pushCallback);
		pushCallback.stopResult(true);

	}

}
