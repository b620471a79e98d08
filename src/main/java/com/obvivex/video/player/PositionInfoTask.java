package com.obvivex.video.player;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.avtransport.callback.Seek;
import org.teleal.cling.support.model.PositionInfo;

/**
 * Left, Right and Seek: from where the renderer is, it seeks 10 s back, 10 s on, or to the seek
 * bar's fraction of the video.
 */
class PositionInfoTask extends GetPositionInfo {
	static final long STEP_SECONDS = 10;

	final RemoteControlActivity activity;
	private final AndroidUpnpService upnpService;

	PositionInfoTask(RemoteControlActivity activity, Service service, AndroidUpnpService upnpService) {
		super(service);
		this.activity = activity;
		this.upnpService = upnpService;
	}

	public void received(ActionInvocation invocation, PositionInfo positionInfo) {
		long elapsed = positionInfo.getTrackElapsedSeconds();
		long duration = positionInfo.getTrackDurationSeconds();
		RemoteControlActivity.lastPosition = String.valueOf(elapsed);
		RemoteControlActivity.lastDuration = String.valueOf(duration);
		String key = activity.pendingText;
		long target;
		if (RemoteControlActivity.keyLeft.equals(key)) {
			target = Math.max(0, elapsed - STEP_SECONDS);
		} else if (RemoteControlActivity.keyRight.equals(key)) {
			target = duration > 0 ? Math.min(duration, elapsed + STEP_SECONDS) : elapsed + STEP_SECONDS;
		} else {
			target = duration * activity.seekBar.getProgress() / Math.max(1, activity.seekBar.getMax());
		}
		upnpService.getControlPoint().execute(new Seek(getActionInvocation().getAction().getService(),
				ModelUtil.toTimeString(target)) {
			public void success(ActionInvocation invocation) {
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
