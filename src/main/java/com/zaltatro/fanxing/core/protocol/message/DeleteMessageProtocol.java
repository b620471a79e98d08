/*
 * Asks the message service to delete one private message by id for the current user; the outcome
 * comes back through DeleteMessageCallback.
 */
package com.zaltatro.fanxing.core.protocol.message;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除私信协议
 */
public final class DeleteMessageProtocol extends BaseProtocol {

	public DeleteMessageProtocol(Context context) {
		super(context);
	}
	
	public final void deleteMessage(String messageId,
			DeleteMessageListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// putOpt silently omits a null messageId from params, yet the request is still sent.
			jsonObject.putOpt("messageId", messageId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		request("MobileService.MessageService.deleteMessage", jsonObject,
				UserManager.getInstance().getUserId(), new DeleteMessageCallback(this,listener));
	}
}
