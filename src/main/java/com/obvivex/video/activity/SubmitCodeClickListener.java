/*
 * Checks the phone and code fields on the find-password screen, showing a toast for the first
 * problem found, and otherwise submits the code to the SMS SDK.
 */
package com.obvivex.video.activity;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class SubmitCodeClickListener implements View.OnClickListener {
    final UserPhoneFindPassWordActivity activity;

    SubmitCodeClickListener(UserPhoneFindPassWordActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void onClick(View v) {

        if (TextUtils.isEmpty(this.activity.phoneInput.getText().toString().trim())) {
            AppUiUtil.ToastTextShort("手机号不能为空！");
        } else if (!ClickUtil.isPhone(this.activity.phoneInput.getText().toString().trim())) {
            AppUiUtil.ToastTextShort("请输入正确的手机号！");
        } else if (TextUtils.isEmpty(this.activity.codeInput.getText().toString().trim())) {
            AppUiUtil.ToastTextShort("验证码为空");
        } else {
            if (!TextUtils.isEmpty(this.activity.codeInput.getText().toString())) {
                // Country code 86 is fixed here, and the phone and code are sent untrimmed, so any
                // spaces typed around them are included.
                SMSSDK.submitVerificationCode("86", this.activity.phoneInput.getText().toString(),
                        this.activity.codeInput.getText().toString());
            } else {
                AppUiUtil.ToastTextShort("验证码不能为空");
            }
        }

    }

}
