/*
 * On tap, reads the email field and, only if the activity's isEmailOK accepts it, shows the
 * loading dialog before calling requestPassword.
 */
package com.obvivex.video.activity;

import android.view.View;

class EmailFindPwdClickListener implements View.OnClickListener {

	final UserEmailFindPassWordActivity activity;

	EmailFindPwdClickListener(UserEmailFindPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		String email = activity.emailInput.getText().toString();
		if (activity.isEmailOK(email)) {
			activity.loadingDialog.show();
			activity.requestPassword(email);// 请求新密码
		}

	}
}
