/*
 * Drives the open-and-watchdog cycle of feature playback on the activity's message queue.
 * PLAY_VIDEO opens the file once the surface is ready; otherwise it makes the surface visible, or
 * looks the view up again, and re-posts itself after 100 ms. Opening arms a PLAY_BUFFER watchdog
 * on mHandler that moves to the next episode or MV if it fires. PLAY_PREPARED cancels that
 * watchdog and hands off to onVideoPrepared.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.view.lib.MediaPlayerView;

import java.lang.ref.WeakReference;

/**
 * 播放器中有用的handler
 *
 */

public class PlayVideoHandler2 extends Handler{
	
	/** 上下文 **/
	final PlayVideoFeatureActivity activity;

	/**
	 * Weakly held activity, read on each message for surfaceReady, uri_Url, mlSeekToTime and
	 * mediaPlayerView, while the strong activity field receives the calls.
	 */
	private final WeakReference<PlayVideoFeatureActivity> activityRef;
	
	public PlayVideoHandler2(PlayVideoFeatureActivity activity, PlayVideoFeatureActivity _this) {
		 this.activity = activity;
		 this.activityRef = new WeakReference<PlayVideoFeatureActivity>(_this);
	}

	@Override
	public void handleMessage(Message msg) {
		PlayVideoFeatureActivity _this = activityRef.get();
		switch (msg.what) {
			case PlayVideoFeatureActivity.PLAY_VIDEO:{
				if(_this.surfaceReady){
					// Opens from mlSeekToTime, so a resumed item continues where it stopped; item
					// changes reset it to 0 before reaching here.
					activity.startOpenFile(_this.uri_Url,_this.mlSeekToTime,_this.mediaPlayerView);
					if(activity.mHandler!=null){
						// 20秒内未准备好则切到下一个
						activity.mHandler.removeMessages(PlayVideoFeatureActivity.PLAY_BUFFER);
						activity.mHandler.sendEmptyMessageDelayed(PlayVideoFeatureActivity.PLAY_BUFFER, PlayVideoFeatureActivity.PLAY_BUFFER_TIME);
					}
				}else{
					if(activity.mediaPlayerView!=null && activity.mediaPlayerView.getSurfaceView().getVisibility()!=View.VISIBLE){//打开当前播放窗口，并显示
						activity.mediaPlayerView.getSurfaceView().setVisibility(View.VISIBLE);
					}else{
						// When the surface is already visible but not ready, the player view is
						// fetched again from the layout before the retry.
						activity.mediaPlayerView = (MediaPlayerView)activity.findViewById(ViewIds.playVideoFeatureView);
					}
					// The retry is posted on this handler but gated on mHandler, so a null
					// mHandler ends the 100 ms polling loop.
					if(activity.mHandler!=null){
						sendEmptyMessageDelayed(PlayVideoFeatureActivity.PLAY_VIDEO, 100);
					}
				}
				break;
			}
			case PlayVideoFeatureActivity.PLAY_BUFFER:
				// Watchdog fired before prepared arrived: every non-null player moves to its next
				// item.
				if(activity.episodePlayer!=null){
					activity.episodePlayer.playNextEpisodes();
				}
				if(activity.mvPlayer!=null){
					activity.mvPlayer.playNextEpisodes();
				}
				break;
			case PlayVideoFeatureActivity.PLAY_PREPARED:
				if(activity.mHandler!=null){
					activity.mHandler.removeMessages(PlayVideoFeatureActivity.PLAY_BUFFER);
				}
				activity.onVideoPrepared();
				break;
			}
		}	
}
