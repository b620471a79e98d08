/*
 * Handles the register button by checking fields in a fixed order and stopping at the first
 * failure, each reported with a short toast. The order is username, then password (empty, inner
 * whitespace, length), then confirm-password length, the match, and the code. The captured
 * username, password and code are written to activity fields that RegisterCallback reads later.
 * When every check passes, it shows a loading dialog and sends the register request.
 */
package com.zaltatro.fanxing.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.user.RegisterProtocol;
import com.zaltatro.fanxing.user.validation.InputValidator;

/**
 * 注册-执行
 */
final class RegisterSubmitListener implements View.OnClickListener {
    // 当前Activity
    final RegisterActivity activity;

    /**
     * @param activity 当前Activity
     */
    RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 隐藏键盘
        AppUtils.hideKeyboard(activity.activityContext, activity.usernameEdit);
        AppUtils.hideKeyboard(activity.activityContext, activity.passwordEdit);
        // 获取用户名和密码，并验证其有效性
        activity.username = activity.usernameEdit.getText().toString().trim();
        // 验证用户名
        if (InputValidator.validateUsername(activity.activityContext, activity.username)) {
            // 验证密码
            activity.password = activity.passwordEdit.getText().toString().trim();
            // If validateUsername returns false it has already shown its own toast, so that branch
            // needs no message here.
            if (TextUtils.isEmpty(activity.password)) {
                activity.toast = AppUtils.showShortToast(activity.activityContext, "密码不能为空");
            } else if (!InputValidator.isWithoutWhitespace(activity.password)) {
                // The password is already trimmed, so only inner spaces fail here; for example "ab
                // cd12" is rejected.
                activity.toast = AppUtils.showShortToast(activity.activityContext, "密码不能包含空格");
            } else if (InputValidator.validatePassword(activity.activityContext, activity.password)) {
                // 验证密码长度
                int pwdLen = activity.confirmPasswordEdit.getText().toString().trim().length();
                // The confirm field's length is checked on its own before the comparison. For
                // example, password "abc123" with confirm "abc12" fails here on length 5, not as a
                // mismatch.
                if (pwdLen < 6 || pwdLen > 16) {
                    activity.toast = AppUtils.showShortToast(activity.activityContext, "确认密码长度应为6-16位字符！");
                }
                // 验证确认密码
                else if (!activity.password.equals(activity.confirmPasswordEdit.getText().toString().trim())) {
                    activity.toast = AppUtils.showShortToast(activity.activityContext, "您两次输入的密码不一致！");
                } else {// 注册
                    activity.code = activity.codeEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(activity.code)) {
                        activity.toast = AppUtils.showShortToast(activity.activityContext, "验证码不能为空，请输入验证码");
                    } else {
                        // The dialog is stored on the activity so RegisterCallback can cancel it
                        // on failure and onDestroy can cancel it otherwise.
                        activity.loadingDialog =
                                com.zaltatro.fanxing.core.common.utils.DialogFactory.showLoadingDialog(activity.activityContext, R.string.fanxing_registing);
                        // 执行注册
                        new RegisterProtocol(activity.activityContext).register(activity.username,
                        activity.password, "", activity.code, new RegisterCallback(this));
                    }
                }
            }
        }
    }
}
