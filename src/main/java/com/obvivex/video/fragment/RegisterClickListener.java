/*
 * Validates the email registration form on click. If every check passes, it hands the email and
 * password to a new RegisterPresenter. The checks run in this order: verification code present,
 * password format, email present, email format. Only the first failure is toasted.
 */
package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.activity.RegisterPresenter;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

/**
 * 注册点击类
 */
class RegisterClickListener implements View.OnClickListener {
    final EmailRegisterFragment fragment;

    RegisterClickListener(EmailRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Email and password are copied into the fragment before validation, so they hold the
        // latest input even when a check fails.
        fragment.email = fragment.emailEdit.getText().toString().trim();
        fragment.password = fragment.passwordEdit.getText().toString().trim();
        // The verification code is only checked for being non-empty. Its value is not passed to
        // the presenter.
        if (TextUtils.isEmpty(fragment.verifyCodeEdit.getText()
                .toString().trim())) {
            AppUiUtil.ToastTextShort("验证码为空");
            return;
        }

        // The password is checked untrimmed with bounds 6 and 16, while the stored
        // fragment.password is trimmed.
        if (!ClickUtil.checkPass(fragment.passwordEdit.getText()
                .toString(), 6, 16)) {
            AppUiUtil
                    .ToastTextShort("密码格式有误或有空格，需输入6-16位字母和数字的组合，不可用特殊字符");
            return;
        }
        if (TextUtils.isEmpty(fragment.emailEdit
                .getText().toString().trim())) {
            AppUiUtil.ToastTextShort("邮箱不能为空！");
            return;
        }
        if (!ClickUtil.isEmail(fragment.emailEdit
                .getText().toString().trim())) {
            AppUiUtil.ToastTextShort("请输入正确的邮箱！");
            return;
        }
        // The presenter registers the account and then logs in with it.
        new RegisterPresenter(fragment.getActivity(), fragment.email, fragment.password, "", "");
    }
}
