package com.obvivex.video.dlna.upnpService;

import android.os.Handler;
import android.os.Message;

/**
 * Brings the renderer's answers to the screen's PushCallBack on the thread that made
 * UpnpServiceBind.
 */
class UpnpHandler extends Handler {
	static final int PLAY_OK = 1;
	static final int PLAY_FAILED = 2;
	static final int STOPPED = 3;
	static final int STOP_FAILED = 4;
	static final int PAUSED = 5;
	static final int STARTED = 6;
	static final int COMPLETE = 7;
	static final int DISCONNECTED = 8;
	static final int POSITION = 9;

	final UpnpServiceBind bind;

	UpnpHandler(UpnpServiceBind bind) {
		this.bind = bind;
	}

	public void handleMessage(Message msg) {
		UpnpServiceBind.PushCallBack callBack = msg.obj instanceof UpnpServiceBind.PushCallBack
				? (UpnpServiceBind.PushCallBack) msg.obj : bind.pushCallBack;
		if (msg.what == POSITION && bind.seekBar != null && bind.playerState != null) {
			bind.seekBar.setMax((int) bind.playerState.duration);
			bind.seekBar.setProgress(bind.playPosition);
		}
		if (callBack == null) {
			return;
		}
		switch (msg.what) {
		case PLAY_OK:
			callBack.playResult(true);
			break;
		case PLAY_FAILED:
			callBack.playResult(false);
			break;
		case STOPPED:
			callBack.stopResult(true);
			break;
		case STOP_FAILED:
			callBack.stopResult(false);
			break;
		case PAUSED:
			callBack.remotePausePlay();
			break;
		case STARTED:
			callBack.remoteStartPlay();
			break;
		case COMPLETE:
			callBack.remoteComplete();
			break;
		case DISCONNECTED:
			callBack.remoteDisconnected();
			break;
		case POSITION:
			callBack.setPlayPosition(bind.playPosition);
			break;
		default:
			break;
		}
	}
}
