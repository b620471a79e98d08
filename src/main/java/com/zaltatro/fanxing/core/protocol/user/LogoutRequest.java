package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

/**
 * 注销：通知服务器作废token，结果不关心
 */
public final class LogoutRequest extends BaseProtocol implements ResultCallback {

	public LogoutRequest(Context context) {
		super(context);
	}

	public final void request(String uid) {
		request("MobileService.UserService.logout", null, uid, this);
	}

	@Override
	public final void onSuccess(String content) {
	}

	@Override
	public final void onFailure(String errCode) {
	}
}
