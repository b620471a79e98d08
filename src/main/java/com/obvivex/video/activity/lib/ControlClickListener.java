/*
 * Handles clicks on the local player's controls by view id: closing the download popup, leaving
 * the player, starting playback, or stepping backward and forward. After a step, PLAY_PREPARED is
 * posted to the activity's handler with a 500 ms delay, so the activity's prepared-state handling
 * runs again half a second after the jump.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;

import com.obvivex.playvideolib.PlayVideoMainActivity;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppManager;

class ControlClickListener implements View.OnClickListener {

	final PlayVideoActivity_Local activity;

	ControlClickListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == ViewIds.playDownLoadCancel) {
			activity.downLoadPopupWindow.dismiss();

		} else if (id == ViewIds.videoBackBtn) {
			// Both branches release the player, set isSeeking and finish this activity. A new
			// PlayVideoMainActivity is started only when AppManager does not report one as already
			// running.
			if (AppManager.getAppManager().IsAppActivity(PlayVideoMainActivity.class)) {
				activity.removePlayer();
				activity.isSeeking = true;
				AppManager.getAppManager().finishActivity(activity);
			} else {
				activity.removePlayer();
				activity.isSeeking = true;
				AppManager.getAppManager().finishActivity(activity);
				Intent intent = new Intent(activity, PlayVideoMainActivity.class);
				activity.startActivity(intent);
			}
		} else if (id == ViewIds.playPortraitVideo) {
			activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 0, 1);
		} else if (id == ViewIds.playVideoBtnImg) {
			activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 0, 1);
			activity.scheduleHideTask();
		} else if (id == ViewIds.video_backward) {
			activity.rewind();
			if (activity.mHandler != null) {
				activity.mHandler.sendEmptyMessageDelayed(PlayVideoActivity_Local.PLAY_PREPARED, 500);
			}
		} else if (id == ViewIds.video_forward) {
			activity.fastForward();
			if (activity.mHandler != null) {
				activity.mHandler.sendEmptyMessageDelayed(PlayVideoActivity_Local.PLAY_PREPARED, 500);
			}
		} else if (id == ViewIds.playVideoLand) {
			activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 0, 1);
		}
	}
	
}
