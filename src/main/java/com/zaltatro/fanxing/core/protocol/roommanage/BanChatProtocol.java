/*
 * Asks the room management service to mute a user in a room, sending the star, target id and
 * nickname, room and time with the user's token.
 */
package com.zaltatro.fanxing.core.protocol.roommanage;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 禁言
 */
public final class BanChatProtocol extends BaseProtocol {

	public BanChatProtocol(Context context) {
		super(context);
	}

	public final void banChat(String starId, String toId, String toNickName,
			String roomId, String time, BanChatListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// putOpt skips any null argument, so the body holds only the fields that were given.
			jsonObject.putOpt("starId", starId);
			jsonObject.putOpt("toId", toId);
			jsonObject.putOpt("toNickName", toNickName);
			jsonObject.putOpt("roomId", roomId);
			jsonObject.putOpt("time", time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.RoomManageService.banChat", jsonObject, UserManager.getInstance().getToken(), new BanChatCallback(this, listener));
	}
}
