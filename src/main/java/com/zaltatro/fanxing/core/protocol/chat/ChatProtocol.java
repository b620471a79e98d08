package com.zaltatro.fanxing.core.protocol.chat;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 私聊：经服务器把悄悄话转给房间里的接收人
 */
public final class ChatProtocol extends BaseProtocol {

	public ChatProtocol(Context context) {
		super(context);
	}

	public final void sendPrivateChat(String roomId, String receiverId, String receiverName, String content,
			ResultCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("roomId", roomId);
			params.putOpt("receiverId", receiverId);
			params.putOpt("receiverName", receiverName);
			params.putOpt("content", content);
		} catch (Exception e) {
		}
		request("MobileService.RoomService.sendPrivateChat", params, UserManager.getInstance().getToken(),
				callback != null ? callback : new ResultCallback() {
					@Override
					public void onSuccess(String result) {
					}

					@Override
					public void onFailure(String errCode) {
					}
				});
	}
}
