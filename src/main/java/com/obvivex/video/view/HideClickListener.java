/*
 * Hides the detail window and clears the visible flag, so the next tap on the overlay shows the
 * window again.
 */
package com.obvivex.video.view;

import android.view.View;

class HideClickListener implements android.view.View.OnClickListener {
	
    final FloatWindowTouchListener owner;

    HideClickListener(FloatWindowTouchListener floatwindowtouchlistener) {
        owner = floatwindowtouchlistener;
    }

    public void onClick(View view) {
        owner.host.detailView.setVisibility(4);
        owner.visible = false;
    }
    
}
