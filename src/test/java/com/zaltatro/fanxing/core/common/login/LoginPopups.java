package com.zaltatro.fanxing.core.common.login;

import android.widget.PopupWindow;

/** Test helper: the login offer LoginHelper shows to guests (one a process, so a new test starts without it). */
public final class LoginPopups {

	private LoginPopups() {
	}

	public static PopupWindow shown() {
		return LoginHelper.loginPopup;
	}

	public static void forget() {
		LoginHelper.loginPopup = null;
	}
}
