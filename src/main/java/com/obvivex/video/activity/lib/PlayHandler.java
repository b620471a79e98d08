/*
 * Main handler for playback and panel events. Message 3 waits for the surface, opens the stream
 * and arms the PLAY_BUFFER timeout. PLAY_BUFFER fires that timeout and calls loadOnlive, while
 * message 8 cancels it and calls onVideoPrepared. Message 1 runs the panel hide animations, and
 * message 456456 refreshes the clock text and the traffic counter.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.util.lib.ClickUtil;

import java.util.Calendar;

class PlayHandler extends Handler {
    /**
     * Total received kilobytes at the previous 456456 tick, used to compute the traffic since
     * then.
     */
    private long lastTrafficKb;
    final PlayOnliveVideoActivity activity;
    PlayHandler(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 3:
            // Until surfaceReady is set, message 3 re-posts itself every 100 ms and makes the
            // surface visible; visibility 0 is VISIBLE.
            if (activity.surfaceReady) {
                activity.startOpenFile();

                if (activity.mHandler != null) {
                    // Removing before sending leaves only one timeout pending; if message 8 does
                    // not arrive within PLAY_BUFFER_TIME, PLAY_BUFFER reloads the stream.
                    activity.mHandler.removeMessages(PlayOnliveVideoActivity.PLAY_BUFFER);
                    activity.mHandler.sendEmptyMessageDelayed(PlayOnliveVideoActivity.PLAY_BUFFER, PlayOnliveVideoActivity.PLAY_BUFFER_TIME);
                }
            } else {
                if (activity.mediaPlayerView != null && activity.mediaPlayerView.getSurfaceView().getVisibility() != 0) {
                    activity.mediaPlayerView.getSurfaceView().setVisibility(View.VISIBLE);
                }

                // The retry goes out only while mHandler is non-null, so clearing that field ends
                // the loop.
                if (activity.mHandler != null) {
                    sendEmptyMessageDelayed(3, 100);
                }
            }
            break;
        case PlayOnliveVideoActivity.PLAY_BUFFER:
            if (activity.mHandler != null) {
                activity.mHandler.removeMessages(PlayOnliveVideoActivity.PLAY_BUFFER);
            }
            activity.loadOnlive();
            break;
        case 1:
            // All three hide animations share bottomAnimationListener, so each one's end goes
            // through the same listener.
            activity.topHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
            activity.bottomHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
            activity.leftHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
            activity.landTitleLayout.startAnimation(activity.topHiddenAnim);
            activity.playOnliveBLayout.startAnimation(activity.bottomHiddenAnim);
            activity.leftLayout.startAnimation(activity.leftHiddenAnim);
            activity.volumeHidden = true;
            activity.panelShowing = false;
            break;

        case 8:
            if (activity.mHandler != null) {
                activity.mHandler.removeMessages(PlayOnliveVideoActivity.PLAY_BUFFER);
            }
            activity.onVideoPrepared();
            break;
        case 456456:
            activity.calendar = Calendar.getInstance();
            String h = String.valueOf(activity.calendar.get(Calendar.HOUR_OF_DAY));
            String m = String.valueOf(activity.calendar.get(Calendar.MINUTE));
            // Single-digit values are zero-padded; for example, 9 h and 5 min become "09:05".
            if (h.length() == 1) {
                activity.hourText = "0" + h;
            } else {
                activity.hourText = h;
            }
            if (m.length() == 1) {
                activity.minuteText = "0" + m;
            } else {
                activity.minuteText = m;
            }

            activity.timeText.setText(activity.hourText + ":" + activity.minuteText);

            // The difference from the last tick is the traffic since then in KB. Above 1000 KB it
            // is turned into MB by integer division; for example, 5000 KB becomes 4.
            long rxBytes = ClickUtil.getRxBytesFromNetwork(activity) / 1024;
            long temp = rxBytes - lastTrafficKb;

            if (temp > 1000) {
                temp = temp / 1024;
                if (temp > 100) {
                }
            }
            // Saved on each tick so the next difference covers only one interval.
            lastTrafficKb = rxBytes;
            break;
        }
    }
}
