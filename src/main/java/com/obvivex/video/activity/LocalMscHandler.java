/*
 * Handles messages for the music screen on this handler's thread. Message 1 moves the shared
 * VideoPlayer seek bar and elapsed-time label to activity.playStartTime, but only when both views
 * exist. Message 2 shows track info for the playlist entry at the static currentPosition, unless
 * the activity is finished.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.util.lib.VideoPlayer;

class LocalMscHandler extends Handler{

	final LocalMscActivity activity; 

	LocalMscHandler(LocalMscActivity pActiviy){
		activity=pActiviy;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (VideoPlayer.getInstance().getmSeekBar() != null && VideoPlayer.getInstance().getmCurrentDuration() != null) {

				VideoPlayer.getInstance().getmSeekBar().setProgress((int)activity.playStartTime);
				VideoPlayer.getInstance().getmCurrentDuration().setText(VideoPlayer.formatTime(activity.playStartTime));
			}
			break;
		case 2:
			if(!activity.finished){
				activity.showTrackInfo(activity.playlist.get(LocalMscActivity.currentPosition));
			}
			break;
		default:
			break;
		}
	}
}
