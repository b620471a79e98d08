/*
 * Drives the local player's start-up on this handler's thread. Code 3 opens the video once the
 * surface is ready, code 8 reports preparation, and code 10 hides the loading spinner and starts
 * the progress timer.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PlaybackHandler extends Handler {
    final LocalVideoActivity activity;

    PlaybackHandler(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 8:
                activity.onVideoPrepared();
                break;
            case 3:
                if (activity.surfaceReady) {
                    activity.openVideo();
                } else {
                    // The SurfaceView is made visible so its surface can be created. Code 3 is
                    // then re-posted every 100 ms, and polling stops once progressHandler is null.
                    if (activity.mediaPlayer.getSurfaceView().getVisibility() != View.VISIBLE)
                        activity.mediaPlayer.getSurfaceView().setVisibility(View.VISIBLE);
                    // poll until the surface is ready
                    if (activity.progressHandler != null)
                        sendEmptyMessageDelayed(3, 100);
                }
                break;
            case 10:
                activity.loadProgressBar.setVisibility(View.GONE);
                activity.startTime();
                break;
        }
    }
}
