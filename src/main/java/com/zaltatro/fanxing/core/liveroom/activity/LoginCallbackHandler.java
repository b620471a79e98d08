/*
 * Login callback for the live room that does nothing on success and, on failure, logs the user out
 * through LoginHelper without using the error message.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

final class LoginCallbackHandler implements LoginCallback
{
	private LiveRoomActivity activity;

	// 构造方法

	LoginCallbackHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(UserInfoEntity userInfoEntity)
	{
		// A successful login needs no action here.
		return;
	}

	@Override
	public final void onFailure(String errorMessage)
	{
		LoginHelper.logout(activity.activity);

		return;
	}

}
