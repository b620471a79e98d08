package com.zaltatro.fanxing.core.protocol.follow;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 取消关注
 */
public final class UnfollowProtocol extends BaseProtocol {

	public UnfollowProtocol(Context context) {
		super(context);
	}

	public final void unfollow(String starId, String userId, final FollowListener listener) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("starId", starId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.FollowService.unfollow", params, userId, new ResultCallback() {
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
