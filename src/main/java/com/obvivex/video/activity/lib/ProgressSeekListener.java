/*
 * Drives seeking from the progress seek bar. Touch start resets the hide timer and marks the bar
 * as touched. While the user drags, progress on a 1000-step scale is turned into a target time and
 * shown in the time labels. On release, the active player seeks to that time, progress is saved,
 * and auto-hide is scheduled again.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.SeekBar;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.ClickUtil;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

	final PlayVideoActivity_Local activity;

	ProgressSeekListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int mOnProgressChange_PreProgress, boolean mOnProgressChange_PreFromTouch) {

		// Repeated callbacks are skipped when both the progress and the from-user flag match the
		// last values stored on the activity.
		if (activity.mediaPlayerView != null && ((activity.mOnProgressChange_PreProgress != mOnProgressChange_PreProgress) || (activity.mOnProgressChange_PreFromTouch != mOnProgressChange_PreFromTouch))) {
			activity.mOnProgressChange_PreProgress = mOnProgressChange_PreProgress;
			activity.mOnProgressChange_PreFromTouch = mOnProgressChange_PreFromTouch;

			if (mOnProgressChange_PreFromTouch) {
				if (activity.m_bProgressTouched) {
					if (activity.softwareFlag) {
						// The result is duration per step times progress: a 120000 ms video at
						// progress 250 gives 120 * 250 = 30000 ms.
						activity.mlSeekToTime = (activity.vlc_videoview.getDuration() / 1000) * mOnProgressChange_PreProgress;
					} else {
						activity.mlSeekToTime = (activity.mediaPlayerView.getDuration() / 1000) * mOnProgressChange_PreProgress;
					}
				}
				// Sets isWaitingNext when the chosen point is before the current position. For
				// example, at 50000 ms into a 120000 ms video, progress 250 maps to 30000 ms,
				// which sets the flag.
				if (activity.mediaPlayerView.getCurrentPosition() > ((mOnProgressChange_PreProgress * 1.0) / 1000) * activity.mediaPlayerView.getDuration()) {
					activity.isWaitingNext = true;
				}
				activity.setSkipEndTime(0);

				if (activity.portraitTimeText != null) {
					activity.portraitTimeText.setText(ClickUtil.stringForTime((int) activity.mlSeekToTime, false));
				}
				if (activity.currentTimeText != null) {
					activity.currentTimeText.setText(ClickUtil.stringForTime((int) activity.mlSeekToTime, false));
				}
			}
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.resetTimer();
		activity.m_bProgressTouched = true;
		if (activity.mHandler != null) {
			if (activity.softwareFlag) {
				activity.currentPosition = activity.vlc_videoview.getCurrentPosition();
			} else {
				activity.currentPosition = activity.mediaPlayerView.getCurrentPosition();
			}
		}
	}

	public void onStopTrackingTouch(final SeekBar seekBar) {
		activity.scheduleHideTask();
		if (activity.softwareFlag) {
			activity.playBtnImg.setVisibility(View.GONE);
			activity.landPlayIcon.setImageResource(DrawableResources.zanting_normal);
		}
		if (activity.m_bProgressTouched == true) {
			activity.m_bProgressTouched = false;
		}
		// Seeks to the last value set in onProgressChanged. If no touch drag set one, mlSeekToTime
		// keeps its earlier value.
		if (activity.softwareFlag) {
			activity.vlc_videoview.seekTo((int) activity.mlSeekToTime);
		} else {
			activity.mediaPlayerView.seekTo((int) activity.mlSeekToTime);
		}
		activity.saveAndUpdateProgress(false);
	}
	
}
