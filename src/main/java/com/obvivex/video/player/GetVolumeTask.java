package com.obvivex.video.player;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;
import org.teleal.cling.support.renderingcontrol.callback.SetVolume;

/**
 * Up and volume up raise the renderer's volume by 10, Down and volume down lower it (within
 * 0..100); the volume key only reads it.
 */
class GetVolumeTask extends GetVolume {
	static final int STEP = 10;

	final RemoteControlActivity activity;
	private final AndroidUpnpService upnpService;

	GetVolumeTask(RemoteControlActivity activity, Service service, AndroidUpnpService upnpService) {
		super(service);
		this.activity = activity;
		this.upnpService = upnpService;
	}

	public void received(ActionInvocation invocation, int currentVolume) {
		RemoteControlActivity.lastVolume = String.valueOf(currentVolume);
		String key = activity.pendingText;
		int volume;
		if (RemoteControlActivity.keyUp.equals(key) || RemoteControlActivity.keyVolUp.equals(key)) {
			volume = Math.min(100, currentVolume + STEP);
		} else if (RemoteControlActivity.keyDown.equals(key) || RemoteControlActivity.keyVolDown.equals(key)) {
			volume = Math.max(0, currentVolume - STEP);
		} else {
			activity.unlock();
			return;
		}
		final int newVolume = volume;
		upnpService.getControlPoint().execute(new SetVolume(getActionInvocation().getAction().getService(), newVolume) {
			public void success(ActionInvocation invocation) {
				RemoteControlActivity.lastVolume = String.valueOf(newVolume);
				activity.unlock();
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				activity.unlock();
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.unlock();
	}
}
