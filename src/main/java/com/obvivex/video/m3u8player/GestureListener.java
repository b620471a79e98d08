package com.obvivex.video.m3u8player;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Touches on the player: a tap shows or hides the control bar; a sideways drag over the screen
 * seeks through the video in proportion to its length.
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoPlayer player;

    GestureListener(VideoPlayer player, Object unused) {
        this.player = player;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        VideoPlayer.access$5300(player, true);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (player.isOnlive || player.videoView == null || e1 == null
                || Math.abs(distanceX) <= Math.abs(distanceY)) {
            return false;
        }
        int width = player.getWindow().getDecorView().getWidth();
        int duration = player.videoView.getDuration();
        if (width <= 0 || duration <= 0) {
            return false;
        }
        float target = player.videoView.getCurrentPosition() - distanceX * duration / width;
        VideoPlayer.access$3500(player, Math.max(0, Math.min(duration, target)));
        return true;
    }
}
