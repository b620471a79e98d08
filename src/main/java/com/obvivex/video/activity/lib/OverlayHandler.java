/*
 * Switches the activity between its regular button set and its push button set, and handles remote
 * volume and push failure. Codes 111 and 404 are the same codes RemotePlayerListener sends to
 * progressHandler. Showing the surface background stops playback, and hiding it restarts playback
 * through setupPlayback.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.LogUtil;

/**
 * Also handles 404 and 111.
 */
class OverlayHandler extends Handler {
    /**
     * Codes 1 to 4 are public constants, while 111 and 404 are handled as bare literals.
     */
    public static final int SHOW = 1;
    public static final int DISMISS = 2;
    public static final int SHOW_SURFACE_BG = 3;
    public static final int DISMISS_SURFCE_BG = 4;
    final LocalVideoActivity activity;

    OverlayHandler(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case DISMISS_SURFCE_BG:
                activity.surfaceBgLayout.setVisibility(View.GONE);
                activity.setupPlayback();
                break;
            case SHOW_SURFACE_BG:
                activity.surfaceBgLayout.setVisibility(View.VISIBLE);
                activity.doStop();
                break;
            case 111:
                // fireBackVolumeEvent updates remoteVolume and posts code 111 only when the volume
                // actually changes.
                activity.landVolumeSeekBar.setProgress(activity.remoteVolume);
                break;
            case DISMISS:
                activity.buttonSet.setVisibility(View.VISIBLE);
                activity.pushButtonSet.setVisibility(View.GONE);
                activity.surfaceBgLayout.setVisibility(View.GONE);
                activity.setupPlayback();
                // A new LocalVolumeChangeListener replaces whatever listener the volume bar had
                // before.
                activity.landVolumeSeekBar.setOnSeekBarChangeListener(new LocalVolumeChangeListener(activity));
                break;
            case SHOW:
                activity.pushButtonSet.setVisibility(View.VISIBLE);
                activity.buttonSet.setVisibility(View.GONE);
                break;
            case 404:
                // Code 404 clears both remote flags, re-registers the listeners and resumes the
                // local player, so a failed push falls back to local playback.
                activity.isRemoteVideo = false;
                activity.pushButton.setBackgroundResource(DrawableResources.tuisong_icon);
                activity.isDlnaSeeking = false;
                activity.setListener();
                activity.mediaPlayer.play();
                LogUtil.out("推送失败");
                break;
        }
    }
}
