/*
 * Network state listener. When mobile data comes up, it stops playback on whichever player is in
 * use and shows the prompt dialog with NetworkDialogClickCallback; a Wi-Fi change is only logged.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.util.lib.LogUtil;

class OnliveNetworkListener implements com.obvivex.video.util.lib.NetworkStateListener {
    final PlayOnliveVideoActivity activity;
    OnliveNetworkListener(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void get3GState() {
        LogUtil.out("isWifiConnected:移动打开了");

        // isSoftDecode selects the VLC view; otherwise the media player view is used, and its
        // background is cleared before it stops.
        if (activity.isSoftDecode) {
            if (activity.vlc_videoview != null) {
                activity.vlc_videoview.stopPlayback();
                activity.vlc_videoview.stopPlaybackAgain();
                activity.vlc_videoview.release(true);
            }
        } else {
            if (activity.mediaPlayerView != null) {
                activity.mediaPlayerView.setBackgroundDrawable(null);
                activity.mediaPlayerView.stopPlayback();
            }
        }
        // The dialog is shown only if it exists and is not already showing, so repeated
        // mobile-data events do not reopen it; the click handler is attached after show.
        if (activity.promptDialog != null && !activity.promptDialog.isShowing()) {
            activity.promptDialog.show();
            activity.promptDialog.setHeadImageInter(new NetworkDialogClickCallback(this));
        }
    }

    @Override
    public void getWifiState() {
        LogUtil.out("isWifiConnected:Wifi打开了");

    }
}
