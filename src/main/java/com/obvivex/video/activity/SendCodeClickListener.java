/*
 * Handles the send-code button: once the phone field is filled, passes ClickUtil.isPhone and no
 * request is pending, it makes a new timer and countdown task and asks the SMS SDK for a code. The
 * countdown is only scheduled later by PhoneFindPasswordHandler.
 */
package com.obvivex.video.activity;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

import java.util.Timer;

class SendCodeClickListener implements View.OnClickListener {
    final UserPhoneFindPassWordActivity activity;

    SendCodeClickListener(UserPhoneFindPassWordActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void onClick(View v) {

        if (TextUtils.isEmpty(this.activity.phoneInput.getText().toString().trim())) {
            AppUiUtil.ToastTextShort("手机号码为空");
        } else if (!ClickUtil.isPhone(this.activity.phoneInput.getText().toString().trim())) {
            AppUiUtil.ToastTextShort("请输入正确的手机号！");
        } else if (this.activity.codeSent) {

            AppUiUtil.ToastTextShort("正在验证请稍等");

        } else {
            // A cancelled Timer cannot be reused, so each send cancels the old one and makes a
            // fresh Timer and CountdownTask.
            if (this.activity.timer != null) {
                this.activity.timer.cancel();
            }
            this.activity.timer = new Timer();
            this.activity.timerTask = new CountdownTask(this);

            if (!TextUtils.isEmpty(this.activity.phoneInput.getText().toString())) {
                // Country code 86 is fixed here and is not read from countryCodeView.
                SMSSDK.getVerificationCode("86", this.activity.phoneInput.getText().toString());
                this.activity.loadingDialog.show();
                // codeSent stays true until PhoneFindPasswordHandler clears it on failure or when
                // the countdown ends, blocking repeat sends.
                this.activity.codeSent = true;
            } else {
                AppUiUtil.ToastTextShort("电话不能为空");
                this.activity.timer.cancel();
            }
        }
    }

}
