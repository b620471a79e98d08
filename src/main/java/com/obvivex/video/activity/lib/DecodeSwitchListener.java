/*
 * Each click toggles between the software decoder (the Vitamio view) and the hardware decoder
 * (MediaPlayerView). The active player is stopped, and softwareFlag and the button label are
 * flipped. The two views then swap visibility, and the video is reloaded through startLoadingVideo
 * with the loading state reset.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.download.kanke.common.download.util.BroadcastSender;
import com.obvivex.video.util.lib.UiUtils;

import io.vov.vitamio.LibsChecker;

class DecodeSwitchListener implements View.OnClickListener {
     final PlayVideoActivity activity;
    DecodeSwitchListener(PlayVideoActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored, so one tap cannot switch twice.
        if(BroadcastSender.isFastDoubleClick1(activity,activity.toast)){
            return;
        }
        if (!activity.softwareFlag) {
            activity.playBtnImg.setVisibility(View.GONE);
        }
        if ((activity.softwareFlag)) {
            if ((null != activity.vlc_videoview)) {
                activity.vlc_videoview.stopPlayback();
            }
            UiUtils.ToastTextShort(activity, activity.toast, "已切换到硬解");
            activity.softPlayButton.setText("硬解");
            activity.softwareFlag = false;
            // Cleared before the reload starts in the newly shown view.
            activity.mbPrepareingVideo = false;
            activity.mediaPlayerView.setVisibility(View.VISIBLE);
            activity.vlc_videoview.setVisibility(View.GONE);
            activity.startLoadingVideo(activity.mHandler);
            //播放恢复初始化
            activity.setLoadingInit(true);
        } else {
            if (null != activity.mediaPlayerView) {
                activity.mediaPlayerView.stopPlayback();
            }
            // Vitamio's libraries are checked before its view is shown and loaded.
            LibsChecker.checkVitamioLibs(activity);
            UiUtils.ToastTextShort(activity, activity.toast, "已切换到软解");
            activity.softPlayButton.setText("软解");
            activity.softwareFlag = true;
            activity.mbPrepareingVideo = false;
            activity.mediaPlayerView.setVisibility(View.GONE);
            activity.vlc_videoview.setVisibility(View.VISIBLE);
            activity.startLoadingVideo(activity.mHandler);
            //播放回复初始化
            activity.setLoadingInit(true);
        }
    }
}
