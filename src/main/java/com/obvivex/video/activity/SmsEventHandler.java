package com.obvivex.video.activity;

import android.os.Message;

import cn.smssdk.EventHandler;

/**
 * SDK callback for the phone password reset. Each result is posted to the screen's handler as what
 * 111 (arg1 event, arg2 result, obj data), unless the screen is gone.
 */
class SmsEventHandler extends EventHandler {
    final UserPhoneFindPassWordActivity activity;

    SmsEventHandler(UserPhoneFindPassWordActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        if (!activity.alive) {
            return;
        }
        Message msg = new Message();
        msg.what = 111;
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);
    }
}
