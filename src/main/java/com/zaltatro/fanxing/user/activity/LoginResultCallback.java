/*
 * Receives the outcome of a password login for a LoginActivity. Both paths dismiss the loading
 * dialog and show a long toast. Success shows a fixed message and finishes the activity; failure
 * shows the given error text and leaves the screen open for another try.
 */
package com.zaltatro.fanxing.user.activity;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

/**
 * 登陆回调
 */
class LoginResultCallback implements com.zaltatro.fanxing.core.common.login.LoginCallback {
    // 当前Activity
    private LoginActivity activity;

    /**
     * @param activity 当前
     */
    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(UserInfoEntity userInfo) {
        // 关闭加载进度框
        activity.dismissLoadingDialog();
        // 提示
        activity.toast = AppUtils.showLongToast(activity.activityContext, R.string.fanxing_login_success);
        activity.finish();
    }

    @Override
    public final void onFailure(String error) {
        // 关闭加载进度框
        activity.dismissLoadingDialog();
        // 提示
        activity.toast = AppUtils.showLongToast(activity.activityContext, error);
    }
}
