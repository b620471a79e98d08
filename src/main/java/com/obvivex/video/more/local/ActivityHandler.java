package com.obvivex.video.more.local;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;

/**
 * Picture gallery's push results, on the UI thread: PLAYING marks the push as running, STOPPED as
 * ended; FAILED and DISCONNECTED also end it and say so.
 */
class ActivityHandler extends Handler {
	static final int PLAYING = 1;
	static final int STOPPED = 2;
	static final int FAILED = 3;
	static final int DISCONNECTED = 4;

	final LocalImgActivity activity;

	ActivityHandler(LocalImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case PLAYING:
			UpnpServiceBind.getInstance().setIsPushPlay(true);
			break;
		case STOPPED:
			UpnpServiceBind.getInstance().setIsPushPlay(false);
			break;
		case FAILED:
			UpnpServiceBind.getInstance().setIsPushPlay(false);
			Toast.makeText(activity, R.string.push_failed, Toast.LENGTH_SHORT).show();
			break;
		case DISCONNECTED:
			UpnpServiceBind.getInstance().setIsPushPlay(false);
			Toast.makeText(activity, R.string.push_device_disconnected, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
