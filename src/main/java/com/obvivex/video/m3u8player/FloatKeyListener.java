package com.obvivex.video.m3u8player;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back on the end card takes it away and leaves the player.
 */
class FloatKeyListener implements View.OnKeyListener {
    final PlayBackFloatView floatView;

    FloatKeyListener(PlayBackFloatView floatView) {
        this.floatView = floatView;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            floatView.removePlayFloatView();
            floatView.activity.finish();
            return true;
        }
        return false;
    }
}
