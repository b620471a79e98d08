/*
 * Checks the two new-password fields before submitting. They must match and be at least six
 * characters long; otherwise a toast names the first problem found.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.util.AppUiUtil;

class FixPhonePwdClickListener implements View.OnClickListener {

	final UserFixPhoneFindPassWordActivity activity;

	FixPhonePwdClickListener(UserFixPhoneFindPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Example: "abc123" in both fields passes; "abc12" in both fails on length; "abc123" and
		// "abc124" fail as a mismatch.
		if (activity.newPassInput.getText().toString().equals(activity.confirmPassInput.getText().toString())
				&& activity.newPassInput.getText().length() >= 6) {
			activity.submitNewPassword();
		}
		// 输入判断
		else if (activity.newPassInput.getText().toString().equals("")) {
			AppUiUtil.ToastTextShort("密码输入不能为空");
		} else if (!activity.newPassInput.getText().toString().equals(activity.confirmPassInput.getText().toString())) {
			AppUiUtil.ToastTextShort("新密码不一致");
		} else if (activity.newPassInput.getText().length() < 6) {
			AppUiUtil.ToastTextShort("密码不能少于六位数");
		} else {
			activity.newPassInput.setText("");
			activity.confirmPassInput.setText("");
			AppUiUtil.ToastTextShort("原始密码不正确");
		}
	}
}
