package com.obvivex.video.m3u8player;

import android.view.MotionEvent;
import android.view.View;

/**
 * Live touch areas: left and right change to the channel's previous or next address, the middle
 * shows the control bar.
 */
class TouchListener implements View.OnTouchListener {
    final VideoPlayer player;
    private final View area;

    TouchListener(VideoPlayer player, View area) {
        this.player = player;
        this.area = area;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (area == player.touchLeftView) {
            player.previousUrl();
        } else if (area == player.touchRightView) {
            player.nextUrl();
        } else {
            VideoPlayer.access$5300(player, true);
        }
        return true;
    }
}
