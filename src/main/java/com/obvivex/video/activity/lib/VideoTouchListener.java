/*
 * Handles touches on the video surface, and every event resets the hide timer. A finger lift
 * commits any pending drag-seek and toggles the controls, with isSeeking as the shown flag:
 * landscape animates four panels, portrait toggles the bottom bar. Finger-down records the drag
 * start position and counts taps to detect a double tap, which calls playVideo. Every event then
 * goes to the gesture detector, and isSoftDecodeAllowed is returned.
 */
package com.obvivex.video.activity.lib;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.obvivex.video.util.lib.LogUtil;

/**
 * 触屏播放视频的时候，出现声音，音量，进度条
 * 
 */
class VideoTouchListener implements OnTouchListener {
	final PlayVideoFeatureActivity activity;
	
	VideoTouchListener(PlayVideoFeatureActivity video_detail_scroll) {
		activity = video_detail_scroll;
	}
	
	@SuppressWarnings("static-access")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.resetTimer();
		if (event.getAction() == event.ACTION_UP) {//当手指离开屏幕时,跳转到拖动后的进度
			LogUtil.out("-------isVisibility5");
			// A pending drag-seek goes to whichever player softwareFlag selects; clearing the flag
			// stops a later lift from seeking again.
			if (activity.isGestureDetectorProgress) {
				if(activity.softwareFlag){
					activity.vlc_videoview.seekTo(activity.currentDragProgress);
				}else{
					activity.mediaPlayerView.seekTo(activity.currentDragProgress);
				}
				activity.isGestureDetectorProgress = false;
			}
		}
		if (activity.isLandscape) {
			// In landscape, isSeeking true means the controls are up, so a lift hides them;
			// bottomAnimationListener is attached to all four animations before they start.
			if (activity.isSeeking) {
				
				if (event.getAction() == event.ACTION_UP) {
					activity.topHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					activity.bottomHiddenAnim.setAnimationListener(activity.bottomAnimationListener); 
					activity.leftHiddenAnim.setAnimationListener(activity.bottomAnimationListener);//启动动画监听器    
					activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
			        activity.landTitleLayout.startAnimation(activity.topHiddenAnim);
			        activity.bottomControlLayout.startAnimation(activity.bottomHiddenAnim);//启动动画
			        activity.leftLayout.startAnimation(activity.leftHiddenAnim);
			        activity.rightLayout.startAnimation(activity.rightHiddenAnim);
			        activity.isSeeking = !activity.isSeeking;	
			        activity.isPlayable=true;
			        activity.isPrepared=true;	
			        // Setting isRemoteDevice true means the next "0" reply in
			        // DlnaBroadcastReceiver2 opens the device panel.
			        activity.isRemoteDevice=true;
			        activity.isAutoRotate=true;
			        activity.GESTURE_FLAG = 0;
			        activity.hideTipViews();
				}
				
		        
			} else {				
				if (event.getAction() == event.ACTION_UP) {
					activity.topAnim.setAnimationListener(activity.topAnimationListener);
					activity.popDownloadAnim.setAnimationListener(activity.topAnimationListener); 
					activity.leftAnim.setAnimationListener(activity.topAnimationListener);//启动动画监听器  
					
					// Showing controls also schedules their auto-hide, so they stay up only until
					// that timer fires or the next tap.
					activity.showControls();					
			        activity.isSeeking = !activity.isSeeking;	
			        activity.scheduleHideControls();
			        activity.GESTURE_FLAG = 0;
			        activity.hideTipViews();
				}
			}
		}else{
			// Portrait has only the bottom bar as its control layer, toggled on each lift.
			if (activity.isSeeking) {
				
				if (event.getAction() == event.ACTION_UP) {
					activity.isSeeking = !activity.isSeeking;	
			        activity.portraitBottomLayout.setVisibility(View.GONE);
			        activity.GESTURE_FLAG = 0;
			        activity.hideTipViews();
				}
				
		        
			} else {				
				if (event.getAction() == event.ACTION_UP) {
					activity.isSeeking = !activity.isSeeking;	
					activity.portraitBottomLayout.setVisibility(View.VISIBLE);
			        activity.scheduleHideControls();
			        activity.GESTURE_FLAG = 0;
			        activity.hideTipViews();
				}
			}
		}

		// 500毫秒内按下两次视为双击
		if(event.getAction() == event.ACTION_DOWN){
				// The position at finger-down is the starting point for a drag-seek, read from the
				// player that softwareFlag selects.
				activity.currentDragProgress = activity.softwareFlag?(int) activity.vlc_videoview.getCurrentPosition():activity.mediaPlayerView.getCurrentPosition();
				// A gap over 500 ms since the first tap restarts the count, e.g. taps 700 ms apart
				// count as a new first tap; lastSeekTime 0 means no first tap is pending.
				if(activity.lastSeekTime != 0&&System.currentTimeMillis() - activity.lastSeekTime > 500){
					activity.retryCount2 = 0;
				}
				activity.retryCount2++;
				if(activity.retryCount2 == 1){
					activity.lastSeekTime = System.currentTimeMillis();
				}else if(activity.retryCount2 == 2){
					activity.lastProgressTime = System.currentTimeMillis();
					if(activity.lastProgressTime - activity.lastSeekTime < 500){
						activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler,0,1);
					}
					activity.retryCount2 = 0;
					activity.lastSeekTime = 0;
					activity.lastProgressTime = 0;
				}
		}
		// Every event reaches the gesture detector whatever happened above; the returned flag
		// decides whether the touch counts as consumed.
		activity.gestureDetector.onTouchEvent(event);
		return activity.isSoftDecodeAllowed;
	}
}
