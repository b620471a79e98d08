package com.obvivex.video.player;

import android.graphics.Color;

import com.obvivex.video.utils.UIController;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * Gives the renderer the video's address with its DIDL item; once taken, the renderer is told to
 * play. A renderer that refuses it is told to the user.
 */
class SetUriItemTask extends SetAVTransportURI {
	final RemoteControlActivity activity;
	private final Service rendererService;
	private final AndroidUpnpService upnpService;

	SetUriItemTask(RemoteControlActivity activity, Service service, String playUrl, String metadata,
			Service rendererService, AndroidUpnpService upnpService) {
		super(service, playUrl, metadata);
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
		activity.runOnUiThread(new Runnable() {
			public void run() {
				UIController.TextShow(activity.toast, activity.getApplicationContext(), "该视频无法播放", 48, 0, Color.GREEN);
			}
		});
	}
}
