/*
 * Handles each touch on the local player surface. Every event resets the hide timer. On finger
 * lift it commits any pending drag seek to the active player (the VLC view when softwareFlag is
 * set, otherwise mediaPlayerView) and toggles the control overlay, with separate landscape and
 * portrait handling. On finger down it records the current position as the drag start, and then
 * the event is passed to the gesture detector. The return value is isSeekEnabled, which the
 * animation listeners clear while an overlay animation runs.
 */
package com.obvivex.video.activity.lib;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {

	final PlayVideoActivity_Local activity;

	GestureTouchListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		activity.resetTimer();
		// The seek runs only when the gesture detector has flagged a progress drag. Clearing the
		// flag afterwards stops a later lift from seeking again.
		if (event.getAction() == MotionEvent.ACTION_UP && activity.isGestureDetectorProgress) {
			if (activity.softwareFlag) {
				activity.vlc_videoview.seekTo(activity.currentDragProgress);
			} else {
				activity.mediaPlayerView.seekTo(activity.currentDragProgress);
			}
			activity.isGestureDetectorProgress = false;
		}

		// 横屏
		if (activity.isLandscapeLayout) {
			// 横屏隐藏
			if (activity.isPaused) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					activity.bottomHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					activity.topHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					activity.bottomBar.startAnimation(activity.bottomHiddenAnim);
					activity.titleLayout.startAnimation(activity.topHiddenAnim);
					if (activity.rightLayout.getVisibility() == View.VISIBLE) {
						activity.rightLayout.startAnimation(activity.rightHiddenAnim);
					}
					// Flipping isPaused makes the next lift take the show branch.
					activity.isPaused = !activity.isPaused;
					activity.isLoadingShown = true;

					activity.isTimerRunning = true;
					activity.isEpisodesHidden = true;
					activity.isVolumeVisible = true;
					activity.isControlsHidden = true;
					activity.isBrightnessInit = true;
					activity.GESTURE_FLAG = 0;
					// 隐藏三个个手势
					hideGestureViews();
				}
			} else {
				// 横屏显示
				if (event.getAction() == MotionEvent.ACTION_UP) {
					activity.popDownloadAnim.setAnimationListener(activity.topAnimationListener);
					activity.topAnim.setAnimationListener(activity.topAnimationListener);
					activity.showControls();
					activity.isPaused = !activity.isPaused;

					activity.scheduleHideTask();
					activity.GESTURE_FLAG = 0;
					// 隐藏三个手势
					hideGestureViews();
				}
			}

		} else {
			// 竖屏
			if (activity.isPaused) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					activity.isPaused = !activity.isPaused;
					activity.portraitBottomLayout.setVisibility(View.GONE);
					activity.GESTURE_FLAG = 0;
					// 隐藏三个手势
					hideGestureViews();
				}
			} else {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					activity.isPaused = !activity.isPaused;
					activity.portraitBottomLayout.setVisibility(View.VISIBLE);
					activity.scheduleHideTask();
					activity.GESTURE_FLAG = 0;
					// 隐藏三个手势
					hideGestureViews();
				}
			}
		}

		// Records where a drag starts, read from the active player. The lift branch above seeks to
		// this same field.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			if (activity.softwareFlag) {
				activity.currentDragProgress = (int) activity.vlc_videoview.getCurrentPosition();
			} else {
				activity.currentDragProgress = activity.mediaPlayerView.getCurrentPosition();
			}
		}
		activity.gestureDetector.onTouchEvent(event);

		// Returning false leaves the event unconsumed, so it passes on to the view's own touch
		// handling.
		return activity.isSeekEnabled;
	}

	/**
	 * 
	 * @see 隐藏三个手势
	 */
	private void hideGestureViews() {
		activity.gestureVolumeLayout.setVisibility(View.INVISIBLE);
		activity.gestureProgressLayout.setVisibility(View.INVISIBLE);
		activity.gestureBrightnessLayout.setVisibility(View.INVISIBLE);
	}
	
}
