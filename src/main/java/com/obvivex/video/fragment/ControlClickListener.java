package com.obvivex.video.fragment;

import android.os.Message;

import cn.smssdk.EventHandler;

/**
 * SDK callback for phone registration. Each result is posted to the fragment's handler as what
 * 111 (arg1 event, arg2 result, obj data), unless the fragment is gone.
 */
class ControlClickListener extends EventHandler {
	final RegisterPhoneFragment owner;

	ControlClickListener(RegisterPhoneFragment registerPhoneFragment) {
		owner = registerPhoneFragment;
	}

	@Override
	public void afterEvent(int event, int result, Object data) {
		if (!owner.active) {
			return;
		}
		Message msg = new Message();
		msg.what = 111;
		msg.arg1 = event;
		msg.arg2 = result;
		msg.obj = data;
		owner.handler.sendMessage(msg);
	}
}
