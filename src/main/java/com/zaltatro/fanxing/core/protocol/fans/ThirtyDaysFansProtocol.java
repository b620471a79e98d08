/*
 * Requests a user's thirty-day fan list, without a token, and gives request a
 * ThirtyDaysFansCallback for the reply.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 获取主播30天粉丝
 */
public final class ThirtyDaysFansProtocol extends BaseProtocol {

	public ThirtyDaysFansProtocol(Context context) {
		super(context);
	}

	public final void requestThirtyDaysFans(String userId, FansListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// putOpt omits the userId key when the value is null, so the request body may be
			// empty.
			jsonObject.putOpt("userId", userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.FansService.getThirtydaysFans", jsonObject, null,
				new ThirtyDaysFansCallback(this, listener));
	}

}
