/*
 * Dims a touched ImageView by passing -80 to UiUtils.changeLight on press, and restores it with 0
 * on release or cancel.
 */
package com.obvivex.video.adapter2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.util.lib.UiUtils;

/**
 * 图片的点击反馈监听
 *
 */
class PressFeedbackListener implements View.OnTouchListener {
    final OnliveHotAdapter owner;

    PressFeedbackListener(OnliveHotAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            UiUtils.changeLight(((ImageView) v), -80);
            break;
        case MotionEvent.ACTION_CANCEL:
            UiUtils.changeLight(((ImageView) v), 0);
            break;
        case MotionEvent.ACTION_UP:
            UiUtils.changeLight(((ImageView) v), 0);
            break;

        default:
            break;
        }
        // Returning true consumes every event, including those outside the three cases above, so
        // the view's own click handling does not receive them.
        return true;
    }
}
