/*
 * Turns broadcasts about binding a TV into messages on SettingFragment.bindHandler. An intent can
 * carry a JSON "receiverMessage" and an "off_line" status string. A bind_device reply whose
 * remote_msg is "bind success" posts BIND_TV_SUCCESS and ends handling. Otherwise the off_line
 * value is checked: "no_user" and "user_offline" post BIND_TV_OFFLINE, and "SUCCESS" only logs.
 * Both posting paths first remove queued BIND_TV_FAILURE messages, so a failure already waiting on
 * the handler is not delivered after the result.
 */
package com.obvivex.video.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.util.lib.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定TV广播接受者
 */
class BindReceiver extends BroadcastReceiver {
    /**
     * Settings fragment whose bindHandler receives every message this receiver posts.
     */
    final SettingFragment fragment;

    BindReceiver(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Either extra may be absent, and getStringExtra then returns null. A null receiverMessage
        // skips the JSON branch, and a null off_line matches none of the status checks.
        String receiverMessage = intent.getStringExtra("receiverMessage");
        String off_line = intent.getStringExtra("off_line");
        if (receiverMessage != null) {
            String msgType = null;
            JSONObject json = null;
            try {
                json = new JSONObject(receiverMessage);
                msgType = json.getString("msgType");
            } catch (JSONException e) {
                // On a parse failure msgType stays null, so the bind_device branch is skipped and
                // only off_line is examined.
                e.printStackTrace();
            }

            // 绑定电视机
            if ("bind_device".equals(msgType)) {
                try {
                    // json is non-null here because msgType is only set after parsing succeeds. If
                    // remote_msg is missing, a JSONException is caught below and handling falls
                    // through to the off_line checks.
                    if ("bind success".equals(json.getString("remote_msg"))) {
                        // When the reply is "bind success", pending BIND_TV_FAILURE is removed and
                        // BIND_TV_SUCCESS is posted. The return means the off_line status in the same intent is
                        // not handled.
                        fragment.bindHandler.removeMessages(SettingFragment.BIND_TV_FAILURE);
                        fragment.bindHandler.sendEmptyMessage(SettingFragment.BIND_TV_SUCCESS);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        // 电视端用户登录了 还是没有登录
        if ("SUCCESS".equals(off_line)) {
            // "SUCCESS" only logs. No message is posted, and a queued BIND_TV_FAILURE stays on the
            // handler.
            LogUtil.i("XmppConnection", "消息发送成功");
        } else if ("no_user".equals(off_line)) {
            LogUtil.i("XmppConnection", "对方已经离线");
            // "no_user" and "user_offline" are handled the same way.
            fragment.bindHandler.removeMessages(SettingFragment.BIND_TV_FAILURE);
            fragment.bindHandler.sendEmptyMessage(SettingFragment.BIND_TV_OFFLINE);
        } else if ("user_offline".equals(off_line)) {
            LogUtil.i("XmppConnection", "对方已经离线");
            fragment.bindHandler.removeMessages(SettingFragment.BIND_TV_FAILURE);
            fragment.bindHandler.sendEmptyMessage(SettingFragment.BIND_TV_OFFLINE);
        }
    }

}
