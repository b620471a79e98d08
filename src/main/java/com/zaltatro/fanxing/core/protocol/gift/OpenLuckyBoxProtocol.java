/*
 * Sends the open-lucky-box request for a room, with the current user's token from UserManager, and
 * an OpenLuckyBoxCallback for the reply.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 开启神州拾宝协议
 */
public final class OpenLuckyBoxProtocol extends BaseProtocol {

	public OpenLuckyBoxProtocol(Context context) {
		super(context);
	}

	public final void openLuckyBox(String roomId, OpenLuckyBoxListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// A null roomId is left out of the body by putOpt; any error is logged and the request
			// is still made.
			jsonObject.putOpt("roomId", roomId);
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
		request("MobileService.GiftService.openLuckyBox", jsonObject, UserManager.getInstance().getToken(), new OpenLuckyBoxCallback(this, listener));
	}

}
