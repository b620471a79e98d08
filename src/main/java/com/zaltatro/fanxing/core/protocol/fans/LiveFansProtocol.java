/*
 * Builds the live fan-list request for a user ID, with no token, and passes a LiveFansCallback to
 * request for the reply.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 获取直播间的粉丝榜信息
 */
public final class LiveFansProtocol extends BaseProtocol {

	public LiveFansProtocol(Context context) {
		super(context);
	}

	public final void requestLiveFans(String userId, FansListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// putOpt leaves the key out when userId is null.
			jsonObject.putOpt("userId", userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.FansService.getLiveFans", jsonObject, null, new LiveFansCallback(this, listener));
	}

}
