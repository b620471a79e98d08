/*
 * Drives seeking from the progress bar for whichever player softwareFlag selects: vlc_videoview
 * when true, mediaPlayerView otherwise. Touch start calls resetTimer and records the position.
 * Each user-driven change computes the target time, shows it in both time labels and pauses
 * playback. Release seeks to that time, resumes playback and calls scheduleHideControls. The
 * target is kept in the activity's mlSeekToTime, so the three callbacks share it.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.SeekBar;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.ClickUtil;

/** 视频播放快进监听事件 */
class ProgressSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    ProgressSeekListener2(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int mOnProgressChange_PreProgress, boolean mOnProgressChange_PreFromTouch) {
        // A callback carrying the same progress and touch flag as the last one is ignored; that
        // pair is cached on the activity.
        if (activity.mediaPlayerView == null) {
        } else if (activity.mOnProgressChange_PreProgress != mOnProgressChange_PreProgress
                || activity.mOnProgressChange_PreFromTouch != mOnProgressChange_PreFromTouch) {
            activity.mOnProgressChange_PreProgress = mOnProgressChange_PreProgress;
            activity.mOnProgressChange_PreFromTouch = mOnProgressChange_PreFromTouch;

            if (mOnProgressChange_PreFromTouch) {
                if (activity.m_bProgressTouched) {
                    // The target is the duration divided by 1000 (integer division) times
                    // progress; a duration of 300000 with progress 250 gives 300 × 250 = 75000.
                    activity.mlSeekToTime = (activity.softwareFlag ? activity.vlc_videoview
                            .getDuration() / 1000
                            : activity.mediaPlayerView.getDuration() / 1000)
                            * mOnProgressChange_PreProgress;
                }

                if (activity.portraitTimeText != null) {
                    activity.portraitTimeText
                            .setText(ClickUtil.stringForTime(
                                    (int) activity.mlSeekToTime, false));
                }
                if (activity.currentTimeText != null) {
                    activity.currentTimeText.setText(ClickUtil
                            .stringForTime((int) activity.mlSeekToTime, false));
                }

                // Playback stays paused during the drag and resumes only when the touch ends.
                if (activity.softwareFlag) {
                    activity.vlc_videoview.pause();
                } else {
                    activity.mediaPlayerView.pause();
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.resetTimer();
        activity.m_bProgressTouched = true;
        if (activity.mHandler != null) {
            // The active player's current position is recorded as the drag begins.
            activity.currentPosition = activity.softwareFlag ? activity.vlc_videoview
                    .getCurrentPosition() : activity.mediaPlayerView
                    .getCurrentPosition();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.scheduleHideControls();
        if (activity.softwareFlag) {
            // With the software player, the play overlay is hidden and both play buttons show the
            // pause image, since playback resumes below.
            activity.playFeatureBtnImg
                    .setVisibility(View.GONE);
            activity.playPortraitButton
                    .setBackgroundResource(DrawableResources.zanting_normal);

            activity.landPlayIcon.setImageResource(DrawableResources.zanting_normal);

        }
        // Cleared before the seek so that mlSeekToTime is recomputed only while a drag is in
        // progress.
        if (activity.m_bProgressTouched) {
            activity.m_bProgressTouched = false;
        }
        // The software player resumes with start() and the other with play();
        // updateProgress(false) then refreshes the bar.
        if (activity.softwareFlag) {
            activity.vlc_videoview.seekTo((int) activity.mlSeekToTime);
            activity.vlc_videoview.start();

        } else {
            activity.mediaPlayerView.seekTo((int) activity.mlSeekToTime);
            activity.mediaPlayerView.play();
        }
        activity.updateProgress(false);
    }
}
