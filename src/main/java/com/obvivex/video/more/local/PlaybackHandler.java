package com.obvivex.video.more.local;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;

/**
 * Local video player's time text while pushing: a message's obj is the device's position in
 * milliseconds.
 */
class PlaybackHandler extends Handler {
	final LocalVideoActivity activity;

	PlaybackHandler(LocalVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		TextView time = (TextView) activity.findViewById(R.id.videotime);
		if (time != null && msg.obj instanceof Long) {
			time.setText(LocalMediaPlay.formatTime((Long) msg.obj));
		}
	}
}
