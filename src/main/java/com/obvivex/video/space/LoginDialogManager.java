package com.obvivex.video.space;

import android.app.Activity;
import android.content.DialogInterface;

import com.obvivex.video.interfaces.LoginCallback;
import com.obvivex.video.listener.LoginListener;

/**
 * The login dialog a list screen opens when a tab needs an account (space/LoginDialog): a login
 * tells the listener loginSuccess, closing the dialog without one tells it loginCancel.
 */
public class LoginDialogManager {

	private static LoginDialogManager instance;

	public static LoginDialogManager getInstance() {
		if (instance == null) {
			instance = new LoginDialogManager();
		}
		return instance;
	}

	public void showDialog(Activity activity, final LoginListener listener) {
		final boolean[] loggedIn = {false};
		LoginDialog login = LoginDialog.getInstance();
		login.showDialog(activity, new LoginCallback() {
			@Override
			public void succeed() {
				loggedIn[0] = true;
				if (listener != null) {
					listener.loginSuccess();
				}
			}

			@Override
			public void failure(String msg) {
			}
		});
		// the dialog posts its dismissal, so a login's succeed comes first
		login.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (!loggedIn[0] && listener != null) {
					listener.loginCancel();
				}
			}
		});
	}
}
