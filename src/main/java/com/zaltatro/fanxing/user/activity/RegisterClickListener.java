/*
 * Handles the login screen's register button. It logs a stats event, hides the keyboard for both
 * fields, opens RegisterActivity and finishes the login screen, so going back from registration
 * does not return to login.
 */
package com.zaltatro.fanxing.user.activity;

import android.content.Intent;
import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 注册点击事件
 */
final class RegisterClickListener implements View.OnClickListener {
    // 当前Activity
    private LoginActivity activity;

    /**
     * @param activity 当前Activity
     */
    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 统计“注册”
        com.zaltatro.stats.agent.UmsAgent.postSimpleEvent(activity.activityContext, "register_click");
        // 隐藏键盘
        AppUtils.hideKeyboard(activity.activityContext, activity.usernameEdit);
        AppUtils.hideKeyboard(activity.activityContext, activity.passwordEdit);
        // The intent is built from the base class's activity field, while the other calls here use
        // activityContext.
        activity.startActivity(new Intent(activity.activity, RegisterActivity.class));
        activity.finish();
    }
}
