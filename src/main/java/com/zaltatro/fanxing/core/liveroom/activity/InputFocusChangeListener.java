/*
 * When the chat input gains focus, the fragment's hidePanelsOnEdit runs; losing focus does
 * nothing.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 聊天输入框焦点变化回调
 */
final class InputFocusChangeListener implements View.OnFocusChangeListener {
    
    private LiveRoomInputFragment fragment;
    
    InputFocusChangeListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
	if (hasFocus) {
	    fragment.hidePanelsOnEdit();
	}
    }
}
