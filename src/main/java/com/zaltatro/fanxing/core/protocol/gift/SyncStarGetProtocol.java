/*
 * Sends the star gift sync request for a room and gives request a SyncStarGetCallback for the
 * reply.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 *  同步主播礼物
 */
public final class SyncStarGetProtocol extends BaseProtocol {

	public SyncStarGetProtocol(Context context) {
		super(context);
	}

	public final void syncStarGet(String roomId, String giftId, SyncStarGetListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.putOpt("roomId", roomId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// giftId goes in the third request argument, the one other protocols fill with the user
		// token, not in the JSON body.
		request("MobileService.GiftService.syncStarGet", jsonObject, giftId, new SyncStarGetCallback(this, listener));
	}

}
