/*
 * Turns message codes into UI and playback steps for the local player activity: resetting or
 * scheduling the auto-hide timer, hiding controls, saving progress, opening the current URL,
 * running prepared handling, and starting the active player. Every message first resolves the weak
 * reference into the activity's activityRef field. If the referenced activity has been collected,
 * the message is dropped.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.util.lib.LogUtil;

import java.lang.ref.WeakReference;

class PlayerHandler extends Handler {

	final PlayVideoActivity_Local activity;

	private final WeakReference<PlayVideoActivity_Local> activityRef;

	public PlayerHandler(PlayVideoActivity_Local activity, PlayVideoActivity_Local fa) {
		this.activity = activity;
		this.activityRef = new WeakReference<PlayVideoActivity_Local>(fa);
	}

	@Override
	public void handleMessage(Message msg) {
		activity.activityRef = activityRef.get();
		if (activity.activityRef == null) return;
		switch (msg.what) {
		case 2:
			activity.activityRef.resetTimer();
			break;
		case 3:
			activity.activityRef.scheduleHideTask();
			break;
		// Code 1 hides the controls. In landscape the bars animate out with the shared hide
		// listener; in portrait hideControls is called directly. Both paths clear isPaused, so the
		// next tap shows the controls again.
		case 1:
			// 隐藏步骤
			if (activity.isLandscapeMode) {
				activity.bottomHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
				activity.topHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
				activity.bottomBar.startAnimation(activity.bottomHiddenAnim);
				activity.titleLayout.startAnimation(activity.topHiddenAnim);
			} else {
				activity.activityRef.hideControls();
			}
			activity.activityRef.isPaused = false;
			activity.activityRef.portraitBottomLayout.setVisibility(View.GONE);
			break;
		case PlayVideoActivity_Local.PLAY_REFRESH:
			LogUtil.i("next", "刷新时的地址:  " + activity.uri_Url + "===PLAY_REFRESH==" + "第" + activity.currentEpisode.subTitle + "集 ");
			break;
		// Code 4 saves and updates progress, passing false.
		case 4:
			activity.activityRef.saveAndUpdateProgress(false);
			break;
		// Code 273 opens uri_Url at mlSeekToTime once the surface is ready. Until then it makes
		// the surface view visible and re-posts itself every 100 ms, and the retries stop once
		// mHandler is null.
		case 273:
			if (activity.activityRef.surfaceReady) {
				activity.activityRef.landEditText.setText(activity.activityRef.uri_Url + "");
				LogUtil.i("next", "PLAY_VIDEO当前播放的地址：" + activity.activityRef.uri_Url + "---当前播放星光童谣第" + activity.currentEpisode.subTitle + "集---");
				activity.activityRef.startOpenFile(activity.activityRef.uri_Url, activity.activityRef.mlSeekToTime, activity.activityRef.mediaPlayerView);
			} else {
				if (activity.activityRef.mediaPlayerView != null && activity.activityRef.mediaPlayerView.getSurfaceView().getVisibility() != View.VISIBLE) {
					activity.activityRef.mediaPlayerView.getSurfaceView().setVisibility(View.VISIBLE);
				}
				if(activity.activityRef.mHandler!=null){
					sendEmptyMessageDelayed(273, 100);
				}
			}
			break;
		case PlayVideoActivity_Local.PLAY_PREPARED:
			activity.activityRef.onVideoPrepared();
			break;
		// Code 819 starts playback on the active decoder: the VLC view in software mode, otherwise
		// mediaPlayerView after calling setDisPlay.
		case 819:
			if (activity.activityRef.softwareFlag) {
				if (activity.activityRef.vlc_videoview != null) {
					activity.activityRef.vlc_videoview.start();
				}
			} else {
				if (activity.activityRef.mediaPlayerView != null) {
					activity.activityRef.mediaPlayerView.setDisPlay();
					activity.activityRef.mediaPlayerView.play();
				}
			}
			break;
		}
	}
	
}
