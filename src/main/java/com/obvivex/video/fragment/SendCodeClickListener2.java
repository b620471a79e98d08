/*
 * Requests an SMS verification code for the typed number and prepares the countdown that
 * VerifyHandler starts once the SDK reports the code was sent.
 */
package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

import java.util.Timer;

class SendCodeClickListener2 implements View.OnClickListener {
	final RegisterPhoneFragment owner;

	SendCodeClickListener2(
			final RegisterPhoneFragment registerPhoneFragment) {
		owner = registerPhoneFragment;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(owner.phoneEdit.getText().toString().trim())) {
			AppUiUtil.ToastTextShort("手机号码为空");
			return;
		}
		if (!ClickUtil.isPhone(owner.phoneEdit.getText().toString().trim())) {
			AppUiUtil.ToastTextShort("请输入正确的手机号！");
			return;
		}
		// Stops a second request while one is pending or its countdown is still running.
		if (owner.sending) {
			AppUiUtil.ToastTextShort("正在验证请稍等");
			return;
		}
		// A java.util.Timer takes no tasks after cancel, and a TimerTask can be scheduled only
		// once, so each request gets a fresh pair.
		if (owner.timer != null) {
			owner.timer.cancel();
		}
		owner.timer = new Timer();
		
		owner.countdownTask = new CountdownTask2(this);
		
		if (!TextUtils.isEmpty(owner.phoneEdit.getText().toString())) {
			SMSSDK.getVerificationCode(owner.countryCodeView.getText()
					.toString().trim().replace("+", ""), owner.phoneEdit
					.getText().toString());
			// The dialog and the sending flag stay set until VerifyHandler handles the result or
			// an error.
			owner.loadingDialog.show();
			owner.sending = true;
		} else {
			AppUiUtil.ToastTextShort("电话不能为空");
			owner.timer.cancel();
		}
	}
}
