/*
 * Reacts to keyboard state changes reported by the room's resize layout by updating the input
 * fragment's send button.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.widget.ResizeLayout;

/**
* 监听键盘事件
*/
final class LiveRoomKeyboardStateListener implements ResizeLayout.OnResizeListener {
    
    private LiveRoomActivity activity;
    
    LiveRoomKeyboardStateListener(LiveRoomActivity activity) {
	this.activity = activity;
    }
    
    @Override
    public final void onKeyBoardStateChange(byte state) {
	// Does nothing until the input fragment exists; state -3 enables the button, -2 recomputes it,
	// and other values are ignored.
	if (activity.inputFragment != null) {
	    if (state == -3) {
		activity.inputFragment.enableSendButton();
	    } else if (state == -2) {
		activity.inputFragment.updateSendButtonState();
	    }
	}
    }
}
