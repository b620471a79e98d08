/*
 * Requests the star notices for a given user, which UserStarNoticeCallback parses into
 * UserStarNoticeEntity items.
 */
package com.zaltatro.fanxing.core.protocol.index;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserStarNoticeProtocol extends BaseProtocol {

	public UserStarNoticeProtocol(Context context) {super(context);}
	public final void loadUserStarNotice(String userId, IndexResultListener listener) {
		JSONObject params = new JSONObject();
		try {
			params.put("userId", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The userId argument travels in the params while UserManager's current user id goes as
		// the request's user argument, so the two can differ.
		request("MobileService.IndexService.getUserStarNotice", params,
				UserManager.getInstance().getUserId(),
				new UserStarNoticeCallback(this, listener));
	}

}
