package com.zaltatro.fanxing.core.protocol.follow;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 关注
 */
public final class FollowProtocol extends BaseProtocol {

	public FollowProtocol(Context context) {
		super(context);
	}

	public final void follow(String starId, String userId, final FollowListener listener) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("starId", starId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.FollowService.follow", params, userId, new ResultCallback() {
			@Override
			public void onSuccess(String content) {
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onFailure(String errCode) {
				if (listener != null) {
					listener.onFail(errCode);
				}
			}
		});
	}
}
