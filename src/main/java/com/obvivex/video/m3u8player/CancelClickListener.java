package com.obvivex.video.m3u8player;

import android.view.View;

/**
 * "Leave" on the end card: the card goes and the player closes.
 */
class CancelClickListener implements View.OnClickListener {
    final PlayBackFloatView floatView;

    CancelClickListener(PlayBackFloatView floatView) {
        this.floatView = floatView;
    }

    public void onClick(View v) {
        floatView.removePlayFloatView();
        floatView.activity.finish();
    }
}
