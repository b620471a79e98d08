/*
 * Dispatches the player screen's messages by what code on the thread whose Looper it was created
 * on. It keeps the activity two ways: strongly in the activity field and weakly through
 * activityRef. A message is processed only while the weak target is still alive, and the branches
 * mix the two references. The codes hide the controls, reset or schedule the timer, refresh
 * progress, open the file once the surface is ready, react to prepared, start playback, hand
 * playback to a remote device, stop after a buffering timeout, and restart after repeated
 * buffering counts.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.UiUtils;

import java.lang.ref.WeakReference;

/**
 * 播放页的消息处理，通过弱引用持有播放页。
 */
public class PlayVideoHandler extends Handler {

	final PlayVideoActivity activity; 

	private final WeakReference<PlayVideoActivity> activityRef;
 
	/**
	 * The first argument is held strongly in this.activity and target is held only weakly.
	 * handleMessage ignores every message once target has been collected.
	 */
	public PlayVideoHandler(PlayVideoActivity activity, PlayVideoActivity target) {
		this.activity = activity;
		this.activityRef = new WeakReference<PlayVideoActivity>(target);
	} 

	@Override
	public void handleMessage(Message msg) {
		// This local hides the field: an unqualified activity below is the weak target, and
		// this.activity is the strongly held one.
		PlayVideoActivity activity = activityRef.get();
		if (activity != null) {
			switch (msg.what) {    
				// In landscape, the title, bottom and left layouts slide out; in portrait,
				// hideAllViews runs. Either way controlsActive becomes false and
				// portraitBottomLayout is hidden.
				case 1:
					if(this.activity.isLandscape)
					{
						//横屏隐藏头部和底部
						this.activity.topHiddenAnim.setAnimationListener(this.activity.bottomAnimationListener);
						this.activity.bottomHiddenAnim.setAnimationListener(this.activity.bottomAnimationListener);
						this.activity.leftHiddenAnim.setAnimationListener(this.activity.bottomAnimationListener);
						this.activity.landTitleLayout.startAnimation(this.activity.topHiddenAnim);
						this.activity.playBottomLayout.startAnimation(this.activity.bottomHiddenAnim);
						this.activity.leftLayout.startAnimation(this.activity.leftHiddenAnim);
					}
					else
					{
						activity.hideAllViews();
					}
					activity.controlsActive = false;
					activity.portraitBottomLayout.setVisibility(View.GONE);
					break;
				case 2:
					activity.resetTimer();
					break;
				case 3:
					activity.scheduleHideTask();
					break;
				case 4:
					activity.updateProgress(false);
					break;
				case 273:
					// Until surfaceReady is true, each pass makes the surface view visible and
					// re-posts this same message 100 ms later. Posting stops if mHandler becomes
					// null.
					if (activity.surfaceReady) {
						// For a URL containing m3u8, the ad layout is hidden, its countdown text
						// is cleared and isIqiyiFlag is reset before the file opens.
						if (activity.uri_Url.contains("m3u8")) {
							this.activity.video_Land_video_play_AD_layout.setVisibility(View.GONE);
							this.activity.videoPlayTextAD_time.setText("");
							this.activity.isIqiyiFlag = false;
						}
						
						activity.startOpenFile(activity.uri_Url, activity.mlSeekToTime, activity.mediaPlayerView);
 
						if(activity.mHandler!=null)
						{ 
							// Removing before posting leaves exactly one pending PLAY_BUFFER
							// check. It fires after PLAY_BUFFER_TIME unless PLAY_PREPARED removes
							// it first.
							activity.mHandler.removeMessages(PlayVideoActivity.PLAY_BUFFER);
							activity.mHandler.sendEmptyMessageDelayed(PlayVideoActivity.PLAY_BUFFER, PlayVideoActivity.PLAY_BUFFER_TIME);
						}
						
					} else {
						if (activity.mediaPlayerView != null && activity.mediaPlayerView.getSurfaceView().getVisibility() != View.VISIBLE) {
							activity.mediaPlayerView.getSurfaceView().setVisibility(View.VISIBLE);
						}
						if(activity.mHandler!=null) 
						{ 
							this.sendEmptyMessageDelayed(273, 100);
						}
					}
					break;
				// Prepared cancels the pending buffer check, so the failure path under PLAY_BUFFER
				// does not run for this clip.
				case PlayVideoActivity.PLAY_PREPARED:
					if (activity.mHandler != null) {
						activity.mHandler.removeMessages(PlayVideoActivity.PLAY_BUFFER);
					}
					activity.onVideoPrepared();
					break;
				// Starts the VLC view, or for the system player sets the display before calling
				// play.
				case 819:
					if (activity.softwareFlag) {
						if(activity.vlc_videoview!=null){
							activity.vlc_videoview.start();
						}
					} else {
						if (activity.mediaPlayerView != null) {
							activity.mediaPlayerView.setDisPlay();
							activity.mediaPlayerView.play();
						}
					}
					break;
				case PlayVideoActivity.TOREMOTE: {
					// msg.obj must be a String holding the device name; any other type throws
					// ClassCastException here.
					String device_name = (String) msg.obj;
					String source = "";
					String sources = activity.videoSourceAdapter.getSelectItem();
					// An empty or null selected source falls back to key_en.
					if (TextUtils.isEmpty(sources)) {
						source = this.activity.key_en;
					} else {
						source = sources;
					}
					Intent intent_d = new Intent("com.syvorix.refreshdevice");
					intent_d.putExtra("refresh", "refresh1");
					intent_d.putExtra("dlnaDevice", device_name);
					intent_d.putExtra("videoBaseInfo", activity.videoBaseInfo);
					intent_d.putExtra("videoDetailInfo", activity.videoDetailInfo);
					intent_d.putExtra("isonlive", "play");
					intent_d.putExtra("source", source);
					// When episodes exist, the id of the entry at episodesId is sent; otherwise
					// the activity's subTitle is sent.
					if(this.activity.allEpisodes!=null && this.activity.allEpisodes.size() > 0)
					{
						intent_d.putExtra("subTitle",this.activity.allEpisodes.get(this.activity.episodesId).id);
					}
					else
					{
						intent_d.putExtra("subTitle", activity.subTitle);
					}
					intent_d.putExtra("uri_Url", "");
					this.activity.sendBroadcast(intent_d);
					// The broadcast goes out before the player is removed and the activity is
					// finished through AppManager.
					activity.removePlayer();
					AppManager.getAppManager().finishActivity(activity);
					this.activity.isPlaying = false;
					break;
				}
				// This runs when the buffer check posted at file open was not removed by a
				// prepared message in time.
				case PlayVideoActivity.PLAY_BUFFER:
					if(this.activity.mHandler!=null)
						this.activity.mHandler.removeMessages(PlayVideoActivity.PLAY_BUFFER);
					
					// For classId "M", nothing happens beyond removing the message. Any other
					// class gets a toast, a loading reset, and the active player turned black and
					// released or stopped.
					if(!this.activity.videoBaseInfo.classId.equals("M"))
					{
						UiUtils.ToastTextShort(this.activity, this.activity.toast, "该片无法播放!");
						this.activity.setLoadingInited();
						if (this.activity.softwareFlag) {
							if(this.activity.vlc_videoview!=null)
							{ 
								this.activity.vlc_videoview.setBackgroundColor(Color.BLACK);
								this.activity.vlc_videoview.release(true);
							}
						} else {
							if (this.activity.mediaPlayerView != null) {
								this.activity.mediaPlayerView.setBackgroundColor(Color.BLACK);
								this.activity.mediaPlayerView.stopPlayback();
							}
						}						
					} 
					break;
				// The check is an equality test, so the restart happens on the message that brings
				// bufferCounter to exactly 12, and then only if durationVideo exceeds 1000 and
				// isPlaying is set. The active player is released or stopped, mbPrepareingVideo is
				// cleared, and loading starts again through mHandler.
				case 2277:
					// 统计卡顿
					this.activity.bufferCounter++;
					//当前视频时长大于1秒时才统计卡顿
					if ((this.activity.bufferCounter == 12) && this.activity.durationVideo > 1000
							&& this.activity.isPlaying) {
 
						if (this.activity.vlc_videoview != null && this.activity.softwareFlag) {
							this.activity.vlc_videoview.release(true);
						}
						if (this.activity.mediaPlayerView != null && !this.activity.softwareFlag) {
							this.activity.mediaPlayerView.stopPlayback();
						}
						this.activity.mbPrepareingVideo = false;
						this.activity.setLoadingInit(true);
						this.activity.startLoadingVideo(this.activity.mHandler);
						
						if (this.activity.mHandler != null) 
							this.activity.mHandler.removeMessages(PlayVideoActivity.PLAY_BUFFER); 
					}
					
					break;
				default:
					break;
			}
		}
	} 
 
}
