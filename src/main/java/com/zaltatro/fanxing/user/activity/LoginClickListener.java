/*
 * Handles the login button. It hides the keyboard and checks that the trimmed username and
 * password are non-empty, toasting for the first empty one. It then logs a stats event, shows a
 * loading dialog and starts a password login whose result goes to LoginResultCallback. Right after
 * starting the login, before any result arrives, it moves the username to the front of the stored
 * history, so a failed attempt still records the name.
 */
package com.zaltatro.fanxing.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.db.ConfigStore;

import java.util.ArrayList;

/**
 * 登陆点击事件
 */
final class LoginClickListener implements View.OnClickListener {
    // 当前Activity
    private LoginActivity activity;

    /**
     * @param activity 当前Activity
     */
    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 隐藏键盘
        AppUtils.hideKeyboard(activity.activityContext, activity.usernameEdit);
        AppUtils.hideKeyboard(activity.activityContext, activity.passwordEdit);
        // 获取用户名和密码，并验证其有效性
        String username = activity.usernameEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString().trim();
        // Only the first empty field is reported, and the username is checked before the password.
        if (TextUtils.isEmpty(username)) {
            activity.toast = AppUtils.showLongToast(activity.activityContext, R.string.fanxing_login_username_tip);
        } else if (TextUtils.isEmpty(password)) {
            activity.toast = AppUtils.showLongToast(activity.activityContext, R.string.fanxing_login_password_tip);
        } else {
            // 统计“普通方式登录”
            com.zaltatro.stats.agent.UmsAgent.postSimpleEvent(activity.activityContext, "login_normal");
            // The dialog is stored on the activity so the callback can dismiss it and onDestroy
            // can cancel it.
            activity.loadingDialog = com.zaltatro.fanxing.core.common.utils.DialogFactory.showLoadingDialog(activity.activityContext, R.string.fanxing_logining);
            // 开始登录（带上用户名和密码）
            com.zaltatro.fanxing.core.common.login.LoginHelper.loginWithPassword(activity.activityContext, username, password, new LoginResultCallback(activity));
            if (!TextUtils.isEmpty(username)) {
                // 保存曾经登陆过的用户名
                ArrayList<String> userNameList = activity.getUserNameList();
                if (userNameList == null) {
                    userNameList = new ArrayList<String>();
                } else {
                    // Removing the name before inserting it keeps each name only once. For
                    // example, history [amy, bob] with a login as bob becomes [bob, amy].
                    userNameList.remove(username);
                }
                userNameList.add(0, username);
                // Joins with "|", the same separator getUserNameList splits on.
                String value = AppUtils.joinStrings(userNameList, "|");
                ConfigStore.getInstance(activity.getApplicationContext()).putValue("LOGIN_USER_NAME_LIST", value);
            }
        }
    }
}
