/*
 * Reacts to the Home key, a long press on it and the screen lock while a video plays. Each event
 * sets isSwitchingSource from the state of the active player, chosen by softwareFlag: the Vitamio
 * view when it is set, otherwise the MediaPlayerView passed in. Home and lock presses also pause
 * the active player, clear isDownCutFlag and isPlaying, show the play icon and replace the
 * activity's timer. A long press only records the state.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.HomeKeyListener;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.view.lib.MediaPlayerView;

import java.util.Timer;

class HomeKeyListener2 implements HomeKeyListener{
     final ObvivexVideoActivity activity;
    private final MediaPlayerView playerView;
    HomeKeyListener2(ObvivexVideoActivity activity, MediaPlayerView playerView){
        this.activity=activity;
        this.playerView= playerView;
    }

    @Override
    public void onHomeLongPressed() {
        LogUtil.d("activity", "onHomeLongPressed");

        // isSwitchingSource becomes false when the active player exists and can pause or reports
        // its pause flag; otherwise, including when the player is null, it becomes true.
        if ((activity.softwareFlag)) {
            if ((null != activity.vlc_videoview )&& activity.vlc_videoview.canPause()) {
                activity.isSwitchingSource = false;
            } else {
                activity.isSwitchingSource = true;
            }
        } else {

            if ((null != playerView) && playerView.isPauseFlag()) {
                activity.isSwitchingSource = false;
            } else {
                activity.isSwitchingSource = true;
            }
        }
    }

    @Override
    public void onHomePressed() {
        LogUtil.d("activity", "onHomePressed");

        // Unlike the other two events, the software path here checks only that the Vitamio view
        // exists, not canPause.
        if ((activity.softwareFlag)) {
            if ((null != activity.vlc_videoview)) {
                activity.isSwitchingSource = false;
            } else {
                activity.isSwitchingSource = true;
            }
        } else {

            if ((null != playerView) && playerView.isPauseFlag()) {
                activity.isSwitchingSource = false;
            } else {
                activity.isSwitchingSource = true;
            }
        }
        activity.isDownCutFlag = false;
        activity.isPlaying = false;
        // The pause goes to activity.mediaPlayerView, while the state check above uses the
        // playerView given to the constructor.
        if ((activity.softwareFlag)) {
            if ((null != activity.vlc_videoview)) {
                activity.vlc_videoview.pause();
            }
        } else {
            if (null != activity.mediaPlayerView) {
                activity.mediaPlayerView.pause();
            }

        }
        // Whichever of the two play overlays exists is shown with the play images; if both exist,
        // neither branch runs, and nothing changes unless mbPrepareingVideoFlag is set.
        if ((null == activity.playFeatureBtnImg) && activity.mbPrepareingVideoFlag ) {
            activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
            activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
            activity.playBtnImg.setVisibility(View.VISIBLE);
        } else if((null == activity.playBtnImg) && activity.mbPrepareingVideoFlag){
            activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
            activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
            activity.playFeatureBtnImg.setVisibility(View.VISIBLE);
        }
        // A cancelled java.util.Timer cannot take new tasks, so a fresh one replaces it; a null
        // timer stays null.
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = new Timer();
        }
    }

    @Override
    public void onLockPressed() {
        LogUtil.d("activity", "onLockPressed");

        // The same state check, pause and icon reset as in onHomePressed.
        if ((activity.softwareFlag)) {
            if ((null != activity.vlc_videoview )&& activity.vlc_videoview.canPause()) {
                activity.isSwitchingSource = false;
            } else {
                activity.isSwitchingSource = true;
            }
        } else {

            if ((null != playerView) && playerView.isPauseFlag()) {
                activity.isSwitchingSource = false;
            } else {
                activity.isSwitchingSource = true;
            }
        }
        activity.isDownCutFlag = false;
        activity.isPlaying = false;
        if ((activity.softwareFlag)) {
            if ((null != activity.vlc_videoview)) {
                activity.vlc_videoview.pause();
            }
        } else {
            if (null != activity.mediaPlayerView) {
                activity.mediaPlayerView.pause();
            }

        }
        if ((null == activity.playFeatureBtnImg) && activity.mbPrepareingVideoFlag ) {
            activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
            activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
            activity.playBtnImg.setVisibility(View.VISIBLE);
        } else if((null == activity.playBtnImg) && activity.mbPrepareingVideoFlag){
            activity.playPortraitButton.setBackgroundResource(DrawableResources.bofang1_normal);
            activity.landPlayIcon.setImageResource(DrawableResources.bofang1_normal);
            activity.playFeatureBtnImg.setVisibility(View.VISIBLE);
        }
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = new Timer();
        }
    }
}
