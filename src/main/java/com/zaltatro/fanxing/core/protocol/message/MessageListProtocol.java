/*
 * Loads one page of a user's private messages, sending userId, page and pageSize, and parses the
 * reply via MessageListCallback into MessageEntity items.
 */
package com.zaltatro.fanxing.core.protocol.message;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageListProtocol extends BaseProtocol{

	public MessageListProtocol(Context context) {super(context);}
	
	public final void loadMessages(String userId, int page, int pageSize,IndexResultListener listener) {
		JSONObject params=new JSONObject();
		try {
			params.putOpt("userId", userId);
			params.putOpt("page", page);
			params.putOpt("pageSize", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The current UserManager id is the request's user argument, separate from the userId
		// placed in params.
		request("MobileService.MessageService.getMessage", params, UserManager
						.getInstance().getUserId(), new MessageListCallback(this, listener));
	}

}
