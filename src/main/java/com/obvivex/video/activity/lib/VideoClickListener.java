/*
 * Dispatches clicks on the feature player's controls, by view id, to the activity: share window,
 * back, orientation toggle, play, rewind, next item, collect and push to device. The push button
 * broadcasts a device query and then registers DlnaBroadcastReceiver2 for the manager's reply.
 * That receiver and CollectResultCallback both hold this listener as owner and reach the activity
 * through it.
 */
package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.View.OnClickListener;

import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.DlnaManager;

/**
 * 控制按钮事件
 *
 */
class VideoClickListener implements OnClickListener {
	/**
	 * Created once in the constructor and reused for every push-button registration.
	 */
	public BroadcastReceiver dlnaBroadcastReceiver;
	final PlayVideoFeatureActivity activity;

	VideoClickListener(PlayVideoFeatureActivity video_detail_scroll) {
		activity = video_detail_scroll;
		dlnaBroadcastReceiver = new DlnaBroadcastReceiver2(this);
	}

	/**
	 * isSeeking doubles as the controls-shown flag here. Switching to landscape marks the controls
	 * as shown and schedules their hiding, while returning to portrait marks them hidden and shows
	 * the details pane again.
	 */
	private void toggleOrientation(){
		if (activity.isFullScreen) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			activity.detailsLayout.setVisibility(View.VISIBLE);
			activity.isFullScreen=false;
			activity.isSeeking = false;
		} else {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			activity.detailsLayout.setVisibility(View.GONE);
			activity.isFullScreen = true;
			activity.isSeeking = true;
			activity.scheduleHideControls();
		}
	}
	
	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == ViewIds.shareCancelText) {
			activity.sharePopupWindow.dismiss();
		} else if (i == ViewIds.videoShareBtn) {
			activity.showShareWindow(activity.detailsLayout);
		} else if (i == ViewIds.videoBackBtn) {
			activity.releasePlayers();
			AppManager.getAppManager().finishActivity(activity);
		} else if (i == ViewIds.videoPlayLand) {
			toggleOrientation();
		}else if(i == ViewIds.playPortraitVideo){
			activity.playVideo(activity.mediaPlayerView, 0,activity.uiHandler,0,1);
		}else if(i == ViewIds.playVideoFeatureBtnImg){
			activity.playVideo(activity.mediaPlayerView, 0,activity.uiHandler,0,1);
		}else if(i == ViewIds.landPortraitvideo){
			toggleOrientation();
		}else if (i== ViewIds.video_backward) {
				// Posting PLAY_PREPARED after the rewind makes the handler cancel the buffer
				// watchdog and run onVideoPrepared again.
				activity.rewind();
				if (activity.mHandler != null) 
					activity.mHandler.sendEmptyMessage(PlayVideoFeatureActivity.PLAY_PREPARED);
			
		}else if(i == ViewIds.playVideoLand){
			activity.playVideo(activity.mediaPlayerView, 0,activity.uiHandler,0,1);
		}else if (i == ViewIds.video_forward) {
				// Both players advance if present, the same as the buffer-timeout path in
				// PlayVideoHandler2.
				if(activity.episodePlayer!=null){
					activity.episodePlayer.playNextEpisodes();
				}
				if(activity.mvPlayer!=null){
					activity.mvPlayer.playNextEpisodes();
				}
		}else if(i == ViewIds.videoCollectionBtn){
				    // Only MV playback can be collected; on success the callback switches the
				    // button to its pressed image.
				    if(activity.mvPlayer!=null){
				        activity.mvPlayer.addCollectMV(new CollectResultCallback(this));
				    }
		}else if (i == ViewIds.videoPlayFeaturePushBtn) {
			    // Sends the refresh-device broadcast with refresh=isDlnaDevice;
			    // DlnaBroadcastReceiver2 handles the reply through its isdlnaDevice extra.
			    Intent intent = new Intent("com.syvorix.refreshdevice");
				intent.putExtra("refresh", "isDlnaDevice");
				activity.sendBroadcast(intent);
				registerdlnaBoradcastReceiver();
		}else if(i == ViewIds.videoLandBackPlay){
			toggleOrientation();
		}
	}


	/**
	 * Listens for DlnaManager.ACTION_NAME_ on the activity's context and is called on each
	 * push-button press.
	 */
	public void registerdlnaBoradcastReceiver(){
        IntentFilter filter= new IntentFilter();
        filter.addAction(DlnaManager.ACTION_NAME_);
        activity.registerReceiver(dlnaBroadcastReceiver, filter);
    }
	
}
