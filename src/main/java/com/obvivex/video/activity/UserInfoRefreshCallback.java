/*
 * Stores refreshed user info in the shared cache under user_info, the key NicknameCallback reads
 * back; a null UserInfo leaves the cache unchanged. The backBase path always shows the 用户数据刷新失败
 * toast, whatever the response holds.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

class UserInfoRefreshCallback implements BaseResultListener {
	private final SetPersonalDataActivity activity;
	UserInfoRefreshCallback(SetPersonalDataActivity activity) {
		this.activity = activity;
	}
	@Override
	public void back(UserInfo userInfo) {
		if (userInfo != null)
			AppPreferences.userInfoCache.put("user_info", userInfo);
	}

	@Override
	public void backBase(ResponseStatus responseStatus) {
		AppUiUtil.ToastTextShort("用户数据刷新失败");
	}
}
