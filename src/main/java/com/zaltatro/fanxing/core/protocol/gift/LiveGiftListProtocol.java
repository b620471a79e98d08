/*
 * Requests a room's live gift ranking by room ID, with no token, and gives request a
 * LiveGiftCallback for the reply.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 获取直播间的礼物榜信息
 */
public final class LiveGiftListProtocol extends BaseProtocol {

	public LiveGiftListProtocol(Context context) {
		super(context);
	}
	
	public final void requestLiveGiftList(String roomId, LiveGiftListener listener){
		JSONObject jsonObject = new JSONObject();
		try {
			// If put throws, only the stack trace is printed and the request still goes out.
			jsonObject.put("roomId", roomId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		request("MobileService.GiftService.getLiveGiftList", jsonObject, null, new LiveGiftCallback(this, listener));
	}

}
