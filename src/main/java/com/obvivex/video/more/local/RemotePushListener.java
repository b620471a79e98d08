package com.obvivex.video.more.local;

import com.obvivex.video.dlna.upnpService.UpnpServiceBind;

/**
 * Local video player's push callback: the device's play state goes to the icon handler, its
 * position to the time handler (both on the UI thread).
 */
class RemotePushListener implements UpnpServiceBind.PushCallBack {
	final LocalVideoActivity activity;

	RemotePushListener(LocalVideoActivity activity) {
		this.activity = activity;
	}

	private void state(int what) {
		if (activity.uiHandler != null) {
			activity.uiHandler.sendEmptyMessage(what);
		}
	}

	@Override
	public void playResult(boolean isSuccess) {
		state(isSuccess ? UiHandler.PLAYING : UiHandler.STOPPED);
	}

	@Override
	public void stopResult(boolean isSuccess) {
		state(UiHandler.STOPPED);
	}

	@Override
	public void remoteStopPlay() {
		state(UiHandler.STOPPED);
	}

	@Override
	public void remotePausePlay() {
		state(UiHandler.STOPPED);
	}

	@Override
	public void remoteStartPlay() {
		state(UiHandler.PLAYING);
	}

	@Override
	public void remoteComplete() {
		state(UiHandler.STOPPED);
	}

	@Override
	public void remoteDisconnected() {
		state(UiHandler.STOPPED);
	}

	@Override
	public void setPlayPosition(long milisecond) {
		if (activity.progressHandler != null) {
			activity.progressHandler.obtainMessage(0, Long.valueOf(milisecond)).sendToTarget();
		}
	}
}
