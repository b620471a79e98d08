package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 查询当前用户的账户余额（星币）
 */
public final class AccountInfoProtocol extends BaseProtocol {

	public AccountInfoProtocol(Context context) {
		super(context);
	}

	public final void request(String userId, final AccountInfoListener listener) {
		request("MobileService.RoomService.getAccountInfo", null, userId, new ResultCallback() {
			@Override
			public void onSuccess(String content) {
				String coin = null;
				try {
					coin = new JSONObject(content).optJSONObject("data").optString("coin");
				} catch (Exception e) {
				}
				if (listener != null) {
					if (coin != null) {
						listener.onSuccess(coin);
					} else {
						listener.onFail(content);
					}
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
