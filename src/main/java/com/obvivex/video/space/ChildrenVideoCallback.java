package com.obvivex.video.space;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.PersonalInfo;
import com.obvivex.video.utils.ToastUtils;

/**
 * The answer to the space's user login: logged in (status 0), the user becomes the app's user
 * (not the device's), is stored with the remember and auto-login choices, and the account tab
 * shows the profile; otherwise the user is told why.
 */
class ChildrenVideoCallback implements SpaceDataExcge.getStatusCallback {
	final SpaceActivity activity;
	final boolean autoLogin;
	final boolean remember;

	ChildrenVideoCallback(SpaceActivity activity, boolean autoLogin, boolean remember) {
		this.activity = activity;
		this.autoLogin = autoLogin;
		this.remember = remember;
	}

	@Override
	public void getStatusLoaded(int status) {
		activity.loginButton.setClickable(true);
		LoginManager lm = LoginManager.getInstance();
		PersonalInfo info = lm.getMyPersionalInfo();
		if (status != 0 || info == null) {
			ToastUtils.ToastTextShort(activity, status == 1 ? R.string.account_login_failed : R.string.account_err);
			return;
		}
		info.setPassword(activity.passwordEdit.getText().toString());
		LoginManager.myPersionalInfo = info;
		lm.setMacStatusOfLogin(false);
		ObvivexTVApp.setMyPersionalInfo(info);
		ObvivexTVApp.setLoginName(info.getMyID());
		activity.saveUserLogin(info, remember, autoLogin);
		activity.loadMyInfo();
	}
}
