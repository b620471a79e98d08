package com.obvivex.video.data;

import android.content.Context;

import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.meta.PersonalInfo;

/**
 * The TV-box screens' login: the personal space's calls (SpaceDataExcge) plus the device's own
 * login (the mac login, whose user the screens put in myPersionalInfo). The user logged in through
 * the space comes first.
 */
public class LoginManager extends SpaceDataExcge {
	/** The user the device login gave. */
	public static PersonalInfo myPersionalInfo;

	private static LoginManager instance;

	private boolean macStatusOfLogin;

	private LoginManager() {
	}

	public static LoginManager getInstance() {
		if (instance == null)
			instance = new LoginManager();
		return instance;
	}

	@Override
	public PersonalInfo getMyPersionalInfo() {
		MyPersionalInfo spaceUser = super.getMyPersionalInfo();
		if (spaceUser instanceof PersonalInfo)
			return (PersonalInfo) spaceUser;
		return myPersionalInfo;
	}

	public boolean isMacStatusOfLogin() {
		return macStatusOfLogin;
	}

	public void setMacStatusOfLogin(boolean status) {
		macStatusOfLogin = status;
	}

	/** Logged in through the space or the device login. */
	public boolean isLoginSuccess() {
		return getLoginStatus() || macStatusOfLogin;
	}

	public void toLogin(Context context, String userId, String password, getStatusCallback listener) {
		toLogin(userId, password, true, listener);
	}

	public void toLogin(String userId, String password, getStatusCallback listener) {
		toLogin(userId, password, true, listener);
	}

	/** The space screen's order: account, nickname, email, password, age (sent as the birthday), sex. */
	public void toRegister(Context context, String userId, String nickname, String email, String password,
			String age, String sex, getStatusCallback listener) {
		toRegister(userId, email, age, nickname, password, sex, listener);
	}
}
