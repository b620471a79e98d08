package com.obvivex.video.more.local;

import com.obvivex.video.dlna.upnpService.UpnpServiceBind;

/**
 * Picture gallery's push callback: hands the device's answers to the gallery's handler, since
 * they may arrive off the UI thread.
 */
class PushCallbackImpl implements UpnpServiceBind.PushCallBack {
	final LocalImgActivity activity;

	PushCallbackImpl(LocalImgActivity activity) {
		this.activity = activity;
	}

	private void send(int what) {
		if (activity.handler != null) {
			activity.handler.sendEmptyMessage(what);
		}
	}

	@Override
	public void playResult(boolean isSuccess) {
		send(isSuccess ? ActivityHandler.PLAYING : ActivityHandler.FAILED);
	}

	@Override
	public void stopResult(boolean isSuccess) {
		send(ActivityHandler.STOPPED);
	}

	@Override
	public void remoteStopPlay() {
		send(ActivityHandler.STOPPED);
	}

	@Override
	public void remotePausePlay() {
	}

	@Override
	public void remoteStartPlay() {
		send(ActivityHandler.PLAYING);
	}

	@Override
	public void remoteComplete() {
		send(ActivityHandler.STOPPED);
	}

	@Override
	public void remoteDisconnected() {
		send(ActivityHandler.DISCONNECTED);
	}

	@Override
	public void setPlayPosition(long milisecond) {
	}
}
