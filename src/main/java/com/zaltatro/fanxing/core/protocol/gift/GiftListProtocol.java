/*
 * Requests a room's gift list, sending the room ID in the body and the current user's token from
 * UserManager, with a GiftListCallback for the reply.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class GiftListProtocol extends BaseProtocol {

	public GiftListProtocol(Context context) {
		super(context);
	}

	/**
	 * 获取礼物列表
	 * @param roomId 房间ID
	 * @param listener 获取礼物列表监听
	 */
	public final void requestGiftList(String roomId, GiftListListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// If put fails, the error is logged and the request still goes out.
			jsonObject.put("roomId", roomId);
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
		request("MobileService.GiftService.getGiftList", jsonObject, UserManager.getInstance().getToken(), new GiftListCallback(this, listener));
	}

}
