package com.obvivex.video.weibo;

import android.app.Activity;

import com.obvivex.video.R;
import com.obvivex.video.interfaces.LoginCallback;
import com.weibo.net.Weibo;

/**
 * Weibo sign-in from the login dialog. Weibo's web sign-in is an outside service that is not
 * available here (the Weibo SDK stand-in holds no token), so the caller hears that sign-in failed;
 * with a token the caller hears it succeeded.
 */
public class WeiboWebLoginDialog {
	private final Activity activity;

	public WeiboWebLoginDialog(Activity activity) {
		this.activity = activity;
	}

	public void showWeiboDialog(LoginCallback callback) {
		if (callback == null) {
			return;
		}
		if (Weibo.getInstance().getAccessToken() != null) {
			callback.succeed();
		} else {
			callback.failure(activity.getString(R.string.weibo_login_unavailable));
		}
	}
}
