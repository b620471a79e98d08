package com.obvivex.video.pe;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.m3u8player.VideoPlayer;

/**
 * Sports screen's messages: a picked item with playable addresses opens in the player.
 */
class PeHandlerCallback implements Handler.Callback {

	final PeActivity activity;

	PeHandlerCallback(PeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == PeItemClickListener.MSG_PLAY) {
			activity.progressDialog.dismiss();
			if (activity.html5Info != null) {
				Intent intent = new Intent(activity, VideoPlayer.class);
				intent.putExtra("html5Info", activity.html5Info);
				intent.putExtra("mName", activity.peInfos.get(activity.position).getTitle());
				activity.startActivity(intent);
			}
			return true;
		}
		return false;
	}
}
