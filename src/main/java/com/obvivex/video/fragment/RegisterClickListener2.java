/*
 * Validates the registration form and, when every check passes, submits the typed SMS code.
 * Registration itself starts later, when VerifyHandler receives result 3.
 */
package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class RegisterClickListener2 implements View.OnClickListener {
	final RegisterPhoneFragment owner;

	RegisterClickListener2(
			final RegisterPhoneFragment registerPhoneFragment) {
		owner = registerPhoneFragment;
	}

	@Override
	public void onClick(View v) {
		String DCNum = owner.phoneEdit.getText().toString().trim();
		String DCPassword = owner.passwordEdit.getText().toString().trim();
		// The checks run in order and stop at the first failure: empty phone, malformed phone,
		// empty code, then a password shorter than 6 characters.
		if (TextUtils.isEmpty(owner.phoneEdit.getText().toString().trim())) {
			AppUiUtil.ToastTextShort("手机号不能为空！");
		} else if (!ClickUtil.isPhone(owner.phoneEdit.getText().toString()
				.trim())) {
			AppUiUtil.ToastTextShort("请输入正确的手机号！");

		} else if (TextUtils.isEmpty(owner.verifyCodeEdit.getText().toString()
				.trim())) {
			AppUiUtil.ToastTextShort("验证码为空");
		} else if (TextUtils.isEmpty(DCPassword) || DCPassword.length() < 6) {
			// Only this failure clears its field, so a 5-character password is wiped and must be
			// typed again.
			AppUiUtil.ToastTextShort("密码格式有误,请输入6位密码");
			owner.passwordEdit.setText("");
		} else if (!TextUtils.isEmpty(owner.verifyCodeEdit.getText().toString())) {
			// The + is stripped from the country label, so +86 is sent as 86.
			SMSSDK.submitVerificationCode(owner.countryCodeView.getText()
					.toString().trim().replace("+", ""), owner.phoneEdit
					.getText().toString(), owner.verifyCodeEdit.getText()
					.toString());
		} else if (TextUtils.isEmpty(owner.verifyCodeEdit.getText().toString())) {
			AppUiUtil.ToastTextShort("验证码不能为空");
		}
	}
}
