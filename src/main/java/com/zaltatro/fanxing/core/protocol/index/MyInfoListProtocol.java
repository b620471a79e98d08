/*
 * Requests one page of the given user's my-info list and routes the response through
 * MyInfoListCallback.
 */
package com.zaltatro.fanxing.core.protocol.index;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class MyInfoListProtocol extends BaseProtocol {

	public MyInfoListProtocol(Context context) {
		super(context);
	}

	public final void loadMyInfoList(String userId, String type, int page,
			int pageSize, IndexResultListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.putOpt("type", type);
			jsonObject.putOpt("page", Integer.valueOf(page));
			jsonObject.putOpt("pageSize", Integer.valueOf(48));
		} catch (Exception e) {
		}
		// The caller's userId, not the UserManager's current id, is sent as the request's user
		// argument.
		request("MobileService.IndexService.getMyInfoList", jsonObject, userId,
				new MyInfoListCallback(this, listener));
	}
}
