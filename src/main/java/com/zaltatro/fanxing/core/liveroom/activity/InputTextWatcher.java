/*
 * Keeps the chat send button in step with the input text: non-empty text enables the button, and
 * empty or null text lets the fragment decide its state.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框文本修改
 */
final class InputTextWatcher implements TextWatcher {
    
    private LiveRoomInputFragment fragment;
    
    InputTextWatcher(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
	// For example, typing "a" enables the button, while deleting the last character calls
	// updateSendButtonState instead.
	if (s != null && s.length() > 0) {
	    fragment.enableSendButton();
	} else {
	    fragment.updateSendButtonState();
	}
    }
}
