/*
 * Forwards a click on the status button to the owning FloatWindowTouchListener, casting the
 * clicked view to Button so that updateStatus can disable it.
 */
package com.obvivex.video.view;

import android.view.View;
import android.widget.Button;

class ChangeStatusClickListener implements android.view.View.OnClickListener {
	
    final FloatWindowTouchListener owner;

    ChangeStatusClickListener(FloatWindowTouchListener floatwindowtouchlistener) {
        owner = floatwindowtouchlistener;
    }

    public void onClick(View view) {
        owner.updateStatus((Button)view);
    }
}
