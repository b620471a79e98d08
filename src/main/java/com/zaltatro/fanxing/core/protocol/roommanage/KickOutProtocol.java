/*
 * Asks the room management service to remove a user from a room, sending the same star, target,
 * nickname, room and time fields as the ban request, with the user's token.
 */
package com.zaltatro.fanxing.core.protocol.roommanage;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 踢人协议
 */
public final class KickOutProtocol extends BaseProtocol {

	public KickOutProtocol(Context context) {
		super(context);
	}

	public final void kickOut(String starId, String toId, String toNickName,
			String roomId, String time, KickOutListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// Null arguments are dropped by putOpt; any exception is caught and printed, and the
			// request is still sent.
			jsonObject.putOpt("starId", starId);
			jsonObject.putOpt("toId", toId);
			jsonObject.putOpt("toNickName", toNickName);
			jsonObject.putOpt("roomId", roomId);
			jsonObject.putOpt("time", time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.RoomManageService.kickOut", jsonObject, UserManager.getInstance().getToken(), new KickOutCallback(this, listener));
	}

}
