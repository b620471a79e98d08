/*
 * Drags a floating overlay around the screen and toggles a detail window when the overlay is
 * tapped. onTouch moves the overlay by rewriting its WindowManager layout params. A release counts
 * as a tap when it came in under 100 ms or left the overlay where it started. The detail window is
 * inflated on the first tap, with its three buttons wired back to this listener, and later taps
 * only flip its visibility. The status button queues delayed messages to the host's handler.
 */
package com.obvivex.video.view;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * 浮窗触摸
 *
 */
class FloatWindowTouchListener implements android.view.View.OnTouchListener {

    private static final long CLICK_DURATION = 100L;
    
    /**
     * Down point within the view, compared against move events to find how far to shift the
     * overlay.
     */
    float downX;
    float downY;
    /**
     * Holds the time of the down event, then is overwritten on release with the press length in
     * milliseconds.
     */
    long downTime;
    final FloatWindow host;
    private WindowManager.LayoutParams layoutParams;
    WindowManager windowManager;
    /**
     * Stays 0 until a move event arrives, then 1 until a release that counts as a drag. While it
     * is 0, each event captures the overlay's start position again.
     */
    int dragState;
    int startX;
    int startY;
    /**
     * Whether the detail window is shown. HideClickListener also clears this flag.
     */
    boolean visible;

    public FloatWindowTouchListener(FloatWindow floatWindow, WindowManager windowmanager, android.view.WindowManager.LayoutParams layoutparams) {
        host = floatWindow;
        dragState = 0;
        visible = false;
        windowManager = windowmanager;
        layoutParams = layoutparams;
    }

    /**
     * Inflates the detail window and stores it on the host so later taps reuse it. It is then
     * added as a 400 by 230 translucent overlay.
     */
    private android.view.WindowManager.LayoutParams addDetailWindow(WindowManager windowmanager) {
        host.detailView = LayoutInflater.from(host.context).inflate(R.layout.detail_window, null);
        host.detailView.setBackgroundColor(0);
        bindButtons();
        android.view.WindowManager.LayoutParams layoutparams = new android.view.WindowManager.LayoutParams();
        layoutparams.type = 99;
        layoutparams.flags = 40;
        layoutparams.format = -3;
        layoutparams.width = 400;
        layoutparams.height = 230;
        windowmanager.addView(host.detailView, layoutparams);
        return layoutparams;
    }

    private void bindButtons() {
        ((Button) host.detailView.findViewById(R.id.btn_chg_stat)).setOnClickListener(new ChangeStatusClickListener(this));
        ((Button) host.detailView.findViewById(R.id.btn_hide)).setOnClickListener(new HideClickListener(this));
        ((Button) host.detailView.findViewById(R.id.btn_remove)).setOnClickListener(new RemoveViewsClickListener(this));
    }

    /**
     * Wraps a pooled Message with code i in a MessageSender and posts it after j seconds. For
     * example, j = 2 posts it after 2000 ms.
     */
    private void postMessageDelayed(Handler handler, int i, int j) {
    	Message message = Message.obtain(handler);
        message.what = i;
        handler.postDelayed(new MessageSender(this,message), j * 1000);
    }

    void updateStatus(Button button) {
        // An empty status label selects three messages at 0, 2 and 3 seconds. Any other text
        // selects two messages at 0 and 4 seconds. The button is disabled in both cases.
        if ("".equals(((TextView) host.detailView.findViewById(R.id.tv_curr_stat)).getText().toString())) {
        	button.setEnabled(false);
            postMessageDelayed(host.handler, 3, 0);
            postMessageDelayed(host.handler, 4, 2);
            postMessageDelayed(host.handler, 5, 3);
        } else {
        	button.setEnabled(false);
            postMessageDelayed(host.handler, 6, 0);
            postMessageDelayed(host.handler, 1, 4);
        }
    }
    
    public boolean onTouch(View view, MotionEvent motionevent) {
        int i = motionevent.getAction();
        float f = motionevent.getX();
        float f1 = motionevent.getY();
        if (dragState == 0) {
            startX = layoutParams.x;
            startY = layoutParams.y;
        }
        // Action 0 is a down event, 2 a move and 1 an up, following MotionEvent.
        if (i == 0) {
            downX = f;
            downY = f1;
            downTime = System.currentTimeMillis();
        } else if (i == 2) {
            // Shifts the overlay by the finger's offset from the down point. For example, a down
            // at x=50 and a move at x=70 add 20 to layoutParams.x.
            layoutParams.x = (int)(f - downX) + layoutParams.x;
            layoutParams.y = (int)(f1 - downY) + layoutParams.y;
            dragState = 1;
            windowManager.updateViewLayout(host.floatView, layoutParams);
        } else if (i == 1) {
            downTime = System.currentTimeMillis() - downTime;
            int j = layoutParams.x;
            int k = layoutParams.y;
            // A release counts as a drag only when it lasted at least 100 ms and the overlay
            // moved. For example, a 300 ms press that moved x from 10 to 40 just resets dragState
            // and leaves the detail window alone.
            if (downTime >= 100L && (startX != j || startY != k)) {
                dragState = 0;
            } else if (!visible) {
                if (host.detailView == null) {
                    addDetailWindow(windowManager);
                } else {
                    host.detailView.setVisibility(0);
                }
                visible = true;
            } else {
                host.detailView.setVisibility(4);
                visible = false;
            }
        }
        // Returns false, so this listener never consumes the event.
        return false;
    }
    
}
