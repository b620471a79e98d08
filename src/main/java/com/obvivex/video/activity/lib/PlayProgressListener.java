/*
 * Connects the video seek bar to whichever player is active: the VLC view when softwareFlag is
 * set, mediaPlayerView otherwise. While the bar is dragged, only the pending target mlSeekToTime
 * and the time labels change. The seek itself happens when the touch ends. The start and stop of a
 * drag also keep the effective-play total: the span from lastStartTime to the position at touch
 * start is added to effectivePlay, and lastStartTime then moves to the seek target.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.SeekBar;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * VideoSeekBar监听 
 * */
class PlayProgressListener implements SeekBar.OnSeekBarChangeListener {

	final PlayVideoActivity activity;

	PlayProgressListener(PlayVideoActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Repeated callbacks with the same progress and the same fromUser value are ignored, so
		// the target is not recomputed for identical events.
		if (activity.mediaPlayerView != null && (activity.mOnProgressChange_PreProgress != progress
				|| activity.mOnProgressChange_PreFromTouch != fromUser)) {
			activity.mOnProgressChange_PreProgress = progress;
			activity.mOnProgressChange_PreFromTouch = fromUser;
			if (fromUser == true) {
				if (activity.m_bProgressTouched) {
					// The duration is divided by 1000 before the multiplication, so any remainder
					// is lost. For example, a duration of 120500 with progress 250 gives 120 * 250
					// = 30000.
					activity.mlSeekToTime = ((activity.softwareFlag ? activity.vlc_videoview.getDuration() / 1000 : activity.mediaPlayerView.getDuration() / 1000) * progress);
				}
				if (activity.currentTimeText != null) {
					activity.currentTimeText.setText(ClickUtil.stringForTime((int) activity.mlSeekToTime, false));
				}
				if (activity.portraitTimeText != null) {
					activity.portraitTimeText.setText(ClickUtil.stringForTime((int) activity.mlSeekToTime, false));
				}
				
				// Moving lastStartTime along with the target keeps the next effective-play span
				// measured from where the user is dragging to.
				activity.lastStartTime = activity.mlSeekToTime;
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		LogUtil.out("onStartTrackingTouch");
		activity.resetTimer(); 
		activity.m_bProgressTouched = true;

		if(activity.mHandler!=null)
		{
			// trackStartPosition is refreshed only while mHandler is non-null; otherwise the value
			// from an earlier drag is used.
			activity.trackStartPosition = activity.softwareFlag ? activity.vlc_videoview.getCurrentPosition() : activity.mediaPlayerView.getCurrentPosition();
		}
				
		activity.lastEndTime = activity.trackStartPosition;
		LogUtil.d(activity.TAG, "onStartTracking的时间："+activity.lastEndTime);
		// For example, lastStartTime 10000 and a touch at 25000 add 15000 to effectivePlay.
		activity.effectivePlay = activity.lastEndTime - activity.lastStartTime + activity.effectivePlay;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) { 
		LogUtil.out("onStopTrackingTouch");
		activity.scheduleHideTask();
		if (activity.softwareFlag) {
			activity.playBtnImg.setVisibility(View.GONE);
			activity.playPortraitButton.setBackgroundResource(DrawableResources.zanting_normal);
			activity.landPlayIcon.setImageResource(DrawableResources.zanting_normal);
		}
		// This clears the flag so that later non-drag progress changes stop recomputing
		// mlSeekToTime.
		if (activity.m_bProgressTouched) {
			activity.m_bProgressTouched = false;
		} 
		
		if (activity.softwareFlag) {
			activity.vlc_videoview.seekTo((int) activity.mlSeekToTime);
		} else {

			activity.mediaPlayerView.seekTo((int) activity.mlSeekToTime);
		}
	 
		activity.lastStartTime = activity.mlSeekToTime;
		
		LogUtil.i(activity.TAG, "进度条拖动到："+activity.mlSeekToTime/1000);
		
		// The progress is refreshed right after the seek so that the bar and the labels match the
		// new position.
		activity.updateProgress(false);
	} 
}
