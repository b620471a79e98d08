/*
 * Applies remote-playback state to the activity's views on this handler's thread, keyed by codes
 * that RemotePlayerListener and ProgressTickTask2 post to showHandler. Code 110 mirrors the remote
 * position into the seek bar and stores it as a per-title break point. Codes 200 and 123 switch
 * the UI into and out of remote mode, codes 555, 4 and 5 flip isRemoteVideo, and code 1 hides the
 * controls. Codes not listed are ignored.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.VideoPlayer;

class LocalVideoShowHandler extends Handler {
    final LocalVideoActivity activity;

    LocalVideoShowHandler(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 110:
                // If either VideoPlayer view is missing, the position update is dropped without
                // any other effect.
                if (VideoPlayer.getInstance().getmSeekBar() != null
                        && VideoPlayer.getInstance().getmCurrentDuration() != null) {
                    // fireUpdatePositionEvent stores the position multiplied by 1000, so dividing
                    // by 1000 restores the value it reported. For example, 75000 gives progress
                    // 75.
                    activity.mSeekBar.setMax((int) activity.remoteDuration);
                    activity.mSeekBar.setEnabled(true);
                    VideoPlayer.getInstance().getmSeekBar()
                            .setProgress((int) (activity.remotePosition / 1000));
                    VideoPlayer.getInstance().getmCurrentDuration()
                            .setText(VideoPlayer.formatTime(activity.remotePosition));

                    if (activity.videoItem != null && activity.remoteHelper != null) {
                        // The break point is saved in whole seconds under the video title, and
                        // code 123 reads it back.
                        int breakPoints = (int) (activity.remotePosition / 1000);
                        activity.remoteHelper.setRemoteBreakPosition(
                                activity.videoItem.getTitle(), breakPoints);
                    }
                }
                break;
            case 200: // dlna开始
                activity.surfaceBgLayout.setVisibility(View.VISIBLE);
                activity.pushButton
                        .setBackgroundResource(DrawableResources.push_back_loca_press);
                activity.isDlnaSeeking = true;
                break;
            case 123:// dlna停止播放
                activity.surfaceBgLayout.setVisibility(View.GONE);
                activity.pushButton
                        .setBackgroundResource(DrawableResources.tuisong_icon);
                activity.isDlnaSeeking = false;
                activity.stopRemote(false);

                // The stored seconds are multiplied by 1000 for the seek below. For example, 75
                // becomes a seek to 75000.
                int post = activity.remoteHelper
                        .getRemoteBreakPosition(activity.videoItem.getTitle());
                activity.setListener();
                // The seek is posted 200 ms later on a Handler bound to this thread's Looper
                // instead of running directly after setupPlayback.
                activity.setupPlayback();
                // resume local playback at the remote break position
                new Handler().postDelayed(new SeekRunnable(this, post * 1000),
                        200);
                break;
            case 555:
                // The flag is toggled, not set, so a repeated end-of-track event flips it back.
                activity.isRemoteVideo = !activity.isRemoteVideo;
                activity.pushButton
                        .setBackgroundResource(DrawableResources.tuisong_icon);
                activity.isDlnaSeeking = false;
                break;
            case 4:
                activity.surfaceBgLayout.setVisibility(View.VISIBLE);
                activity.isRemoteVideo = !activity.isRemoteVideo;
                activity.pushButton
                        .setBackgroundResource(DrawableResources.push_back_loca_press);
                break;
            case 5:
                activity.isRemoteVideo = !activity.isRemoteVideo;
                activity.pushButton
                        .setBackgroundResource(DrawableResources.tuisong_icon);
                break;
            case 1: // 隐藏
                // Code 1 clears both visibility flags together with hiding the title bar, so later
                // taps see the controls as hidden.
                activity.hideTitleBar();
                activity.titleBarVisible = false;
                activity.controlsVisible = false;
                break;
        }
    }
}
