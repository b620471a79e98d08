/*
 * Handles every touch on the player. Nothing happens when isIqiyiFlag is set. Otherwise the
 * control hide timer is reset, and a finger lift after a gesture drag seeks to
 * currentDragProgress. Each press credits effective play time and counts taps to detect a double
 * tap. Each lift toggles the controls: in landscape the title, bottom, left and right layouts
 * animate out, or showLandControls runs; in portrait only portraitBottomLayout is shown or hidden.
 * Finally the event goes to the activity's gesture detector, and the return value is whatever
 * consumeTouch holds afterwards.
 */
package com.obvivex.video.activity.lib;

import android.view.MotionEvent;
import android.view.View;

import com.obvivex.video.util.lib.LogUtil;

/**
 * 全局手势监听
 * */
class PlayTouchListener implements View.OnTouchListener {

	final PlayVideoActivity activity;

	PlayTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean bByPass = false;

		// Returning false this early also skips resetTimer and the gesture detector for this
		// event.
		if (activity.isIqiyiFlag) {
			return false;
		}

		activity.resetTimer();

		// This seek runs before the control toggle below. Clearing isGestureDetectorProgress stops
		// the next lift from seeking again.
		if (event.getAction() == MotionEvent.ACTION_UP&& activity.isGestureDetectorProgress) {
			LogUtil.i(activity.TAG, "手势快进或快退到：" + activity.currentDragProgress);
			if(activity.softwareFlag){
				activity.vlc_videoview.seekTo(activity.currentDragProgress);
			}else{
				activity.mediaPlayerView.seekTo(activity.currentDragProgress);
			}
			activity.isGestureDetectorProgress = false; 
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The press position ends the previous play span and starts the next one. For example,
			// lastStartTime 5000 and a press at 20000 add 15000 to effectivePlay, and
			// lastStartTime becomes 20000.
			activity.currentDragProgress = activity.softwareFlag?(int) activity.vlc_videoview.getCurrentPosition():activity.mediaPlayerView.getCurrentPosition();
			activity.lastEndTime = activity.currentDragProgress;
			LogUtil.d(activity.TAG, "手势识别进度down----lastEndTime:" + activity.lastEndTime + " lastStartTime "+ activity.lastStartTime+ " effectivePlay " + activity.effectivePlay);
			activity.effectivePlay = activity.lastEndTime - activity.lastStartTime + activity.effectivePlay;

			activity.lastStartTime = activity.currentDragProgress;
			LogUtil.d(activity.TAG, "手势识别进度down----lastStartTime" + activity.lastStartTime);

			if (activity.firstDownTime != 0) {// 只要不为0，就说明已经被Down过了一次
				// 第一次按下去与第二次的时间差大于500ms，那么认为是两个手势的动作
				// 只是用来识别第二次点击，让第二次点击的时间值等于0
				if ((System.currentTimeMillis() - activity.firstDownTime) > 500) {
					activity.downCount = 0;
				}
			}

			// Trace: a press at t=0 sets firstDownTime, and a second press at t=300 makes
			// downCount 2; 300 < 500, so playVideo runs. If the second press comes at t=800
			// instead, the check above first resets downCount to 0, so that press counts as a new
			// first tap.
			activity.downCount++;// 点击次数++
			if (activity.downCount == 1) {
				// 第一次点击down
				activity.firstDownTime = System.currentTimeMillis();// Down的时间值
			} else if (activity.downCount == 2) {
				// 第二次点击
				activity.secondDownTime = System.currentTimeMillis();// 第二次Down的时间值
				if (activity.secondDownTime - activity.firstDownTime < 500)//两次差值小于500毫秒
					activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 0, 1);
					// These three resets run on every second press; only the playVideo call
					// depends on the 500 ms test.
					activity.downCount = 0;
					activity.firstDownTime = 0;
					activity.secondDownTime = 0;
			}
		}

		// controlsActive true means the controls are showing, so a lift hides them. False means a
		// lift shows them and schedules the auto hide.
		if (activity.isLandscape) {
			if (activity.controlsActive) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					LogUtil.out("-------isVisibility1");
					activity.topHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					activity.bottomHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					activity.leftHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
					
					activity.landTitleLayout.startAnimation(activity.topHiddenAnim);
					activity.playBottomLayout.startAnimation(activity.bottomHiddenAnim);
					activity.leftLayout.startAnimation(activity.leftHiddenAnim);
					activity.rightLayout.startAnimation(activity.rightHiddenAnim);
					
					activity.clearBtnColor();
					// The branch is entered with controlsActive true, so this sets it to false.
					// Every panel flag and isRemoteDevice are then set to true.
					activity.controlsActive = !activity.controlsActive;
					activity.sizePanelClosed = true;
					activity.definitionPanelClosed = true;
					activity.anthologyPanelClosed = true;
					activity.sourcePanelClosed = true;
					activity.recommendPanelClosed = true;
					activity.settingPanelClosed = true;
					activity.isRemoteDevice = true;

					// GESTURE_FLAG goes back to 0 on every lift in all four branches, together
					// with hiding the volume, brightness and progress hint layouts.
					activity.GESTURE_FLAG = 0;

					// 隐藏手势提示
					activity.gestureVolumeLayout.setVisibility(View.INVISIBLE);
					activity.gestureBrightnessLayout.setVisibility(View.INVISIBLE);
					activity.gestureProgressLayout.setVisibility(View.INVISIBLE);
				}
			} else {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					activity.topAnim.setAnimationListener(activity.topAnimationListener);
					activity.popDownloadAnim.setAnimationListener(activity.topAnimationListener);
					activity.leftAnim.setAnimationListener(activity.topAnimationListener);
					activity.showLandControls();
					activity.controlsActive = activity.controlsActive ? false : true;
					activity.scheduleHideTask();
					activity.GESTURE_FLAG = 0;

					// 隐藏手势提示
					activity.gestureVolumeLayout.setVisibility(View.INVISIBLE);
					activity.gestureBrightnessLayout.setVisibility(View.INVISIBLE);
					activity.gestureProgressLayout.setVisibility(View.INVISIBLE);
				}
			}
		} else {
			if (activity.controlsActive) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					activity.controlsActive = activity.controlsActive ? false : true;
					activity.portraitBottomLayout.setVisibility(View.GONE);

					activity.GESTURE_FLAG = 0;

					// 隐藏手势提示
					activity.gestureVolumeLayout.setVisibility(View.INVISIBLE);
					activity.gestureBrightnessLayout.setVisibility(View.INVISIBLE);
					activity.gestureProgressLayout.setVisibility(View.INVISIBLE);
				}
			} else {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					activity.controlsActive = activity.controlsActive ? false : true;
					activity.portraitBottomLayout.setVisibility(View.VISIBLE);
					
					activity.scheduleHideTask();

					activity.GESTURE_FLAG = 0;

					// 隐藏手势提示
					activity.gestureVolumeLayout.setVisibility(View.INVISIBLE);
					activity.gestureBrightnessLayout.setVisibility(View.INVISIBLE);
					activity.gestureProgressLayout.setVisibility(View.INVISIBLE);
				}
			}
		}

		// The detector sees every event that gets past the early return, including lifts already
		// handled above.
		activity.gestureDetector.onTouchEvent(event);
		bByPass = activity.consumeTouch;
		
		return bByPass;
	}
}
