package com.obvivex.video.space;

import android.view.View;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;

/**
 * Login button of the login dialog: signs in with the typed account and password. On status 0 the
 * user becomes the app's user, the account is stored (password only when remembered, with the
 * auto-login and remember flags), the dialog closes and the caller's callback hears of it; any
 * other status keeps the dialog open and tells the callback why.
 */
class DialogClickListener implements View.OnClickListener {
	final LoginDialog login;

	DialogClickListener(LoginDialog login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.username = login.usernameEdit.getText().toString().trim();
		login.password = login.passwordEdit.getText().toString();
		if (login.username.length() == 0 || login.password.length() == 0) {
			Toast.makeText(login.activity, R.string.login_input_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		login.registerButton.setClickable(false);
		SpaceDataExcge.getInstance().toLogin(login.username, login.password, login.autoLoginFlag,
				new SpaceDataExcge.getStatusCallback() {
					@Override
					public void getStatusLoaded(int status) {
						login.registerButton.setClickable(true);
						if (status != 0) {
							String msg = ObvivexTVApp.getContext().getString(R.string.login_failed);
							if (login.activity != null) {
								Toast.makeText(login.activity, msg, Toast.LENGTH_SHORT).show();
							}
							if (login.callback != null) {
								login.callback.failure(msg);
							}
							return;
						}
						login.personalInfo = SpaceDataExcge.getInstance().getMyPersionalInfo();
						ObvivexTVApp.setLoginName(login.username);
						ObvivexTVApp.setMyPersionalInfo(login.personalInfo);
						if (login.dbUtil != null) {
							login.dbUtil.Login_update(login.username, login.rememberFlag ? login.password : "",
									login.autoLoginFlag, login.rememberFlag, login.username, null, null);
						}
						if (login.dialog != null) {
							login.dialog.dismiss();
							login.dialog = null;
						}
						login.removeFloatView();
						if (login.callback != null) {
							login.callback.succeed();
						}
					}
				});
	}
}
