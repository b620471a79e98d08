package com.obvivex.video.m3u8player;

import android.view.View;

/**
 * "Go on playing" on the end card: the card goes and the player stays.
 */
class PlayClickListener implements View.OnClickListener {
    final PlayBackFloatView floatView;

    PlayClickListener(PlayBackFloatView floatView) {
        this.floatView = floatView;
    }

    public void onClick(View v) {
        floatView.removePlayFloatView();
    }
}
