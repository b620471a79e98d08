/*
 * Sends a private message with content and a code to another user on behalf of the current user,
 * reporting through AddMessageCallback.
 */
package com.zaltatro.fanxing.core.protocol.message;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私信服务协议
 */
public final class AddMessageProtocol extends BaseProtocol {
	
	public AddMessageProtocol(Context context) {super(context);}
	
	public final void addMessage(String toUserId, String content, String code,AddMessageListener listener) {
        JSONObject params = new JSONObject();
        // putOpt drops null values, so a null code or content is left out rather than sent as
        // null; put errors are only logged.
        try {
            params.putOpt("toUserId", toUserId);
            params.putOpt("content", content);
            params.putOpt("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request("MobileService.MessageService.addMessage", params, UserManager.getInstance().getUserId(), new AddMessageCallback(this, listener));
    }
}
