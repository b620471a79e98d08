package com.obvivex.video.space;

import com.obvivex.video.data.LoginManager;
import com.obvivex.video.interfaces.LoginCallback;
import com.obvivex.video.utils.ToastUtils;

/**
 * The Weibo sign-in of the space's login panel: signed in, the account tab shows the user; failed,
 * the reason is shown.
 */
class WeiboLoginCallback implements LoginCallback {
	final SpaceActivity activity;

	WeiboLoginCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void succeed() {
		if (LoginManager.getInstance().getMyPersionalInfo() != null)
			activity.weiboDialog_login(LoginManager.getInstance().getMyPersionalInfo());
	}

	@Override
	public void failure(String msg) {
		ToastUtils.ToastTextShort(activity, msg);
	}
}
