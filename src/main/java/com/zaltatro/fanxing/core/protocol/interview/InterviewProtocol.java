/*
 * Fetches the latest star interview for a room and returns it through InterviewCallback as a
 * StarInterviewInfoEntity.
 */
package com.zaltatro.fanxing.core.protocol.interview;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterviewProtocol extends BaseProtocol {

	public InterviewProtocol(Context context) {
		super(context);
	}

	public final void loadLatestInterview(String roomId,
			InterviewListener listener) {
		JSONObject jsonObject=new JSONObject();
		// putOpt omits a null roomId, and the request is sent regardless of a put error.
		try {
			jsonObject.putOpt("roomId", roomId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		request("MobileService.InterviewService.getLatest", jsonObject, UserManager.getInstance().getUserId(),new InterviewCallback(this, listener));
	}

}
