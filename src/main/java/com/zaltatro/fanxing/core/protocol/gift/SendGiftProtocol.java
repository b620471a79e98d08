/*
 * Sends a gift to a user in a room, putting recipient, gift id, count and room in the body along
 * with the user's token, with a SendGiftCallback for the reply.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 赠送礼物协议
 */
public final class SendGiftProtocol extends BaseProtocol {

	public SendGiftProtocol(Context context) {
		super(context);
	}

	public final void sendGift(String toUserId, String giftId, String giftNum, String roomId, SendGiftListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// putOpt drops any null argument from the body; isCustom is always sent as the number
			// 0.
			jsonObject.putOpt("toUserId", toUserId);
			jsonObject.putOpt("giftId", giftId);
			jsonObject.putOpt("giftNum", giftNum);
			jsonObject.putOpt("roomId", roomId);
			jsonObject.putOpt("isCustom", 0);
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
		request("MobileService.GiftService.sendGift", jsonObject, UserManager.getInstance().getToken(), new SendGiftCallback(this, listener));
	}

}
