/*
 * Final step of the login chain: with a token it persists the session and starts the data sync;
 * otherwise it falls back to device login.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.os.Handler;

import com.obvivex.video.callbacks.TokenResultListener;
import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.lib.AppPreferences;

class LoginResultCallback implements TokenResultListener {
    private final Activity activity;
    private final UserInfo loginInfo;
    private final String loginSource;
    private final Handler handler;

    LoginResultCallback(Activity activity, UserInfo userInfo, String loginSource, Handler handler) {
        this.activity = activity;
        this.loginInfo = userInfo;
        this.loginSource = loginSource;
        this.handler = handler;
    }

    @Override
    public void back(TokenInfo result) {
        // A result without a token counts as a failure, the same as null.
        if (result != null && result.token != null) {
            // Token, id, name and source go to preferences and the UserInfo goes to the in-memory
            // cache before UI_CHANGE, so the UI reads a complete session; usernid is what
            // loginWithSavedCredentials reads later.
            AppPreferences.setSharedPreferences(activity, "token", result.token);
            AppPreferences.setSharedPreferences(activity, "usernid", loginInfo.getUserId());
            AppPreferences.setSharedPreferences(activity, "user_name", loginInfo.getUsername());
            AppPreferences.setSharedPreferences(activity, "user_or_device", loginSource);
            AppPreferences.userInfoCache.put("user_info", loginInfo);
            handler.sendEmptyMessage(LoginManager.UI_CHANGE);
            // Each call clears both local stores and refetches, once for collect and once for
            // recommend.
            LoginManager.saveAlluserDate(activity, "collect");
            LoginManager.saveAlluserDate(activity, "recommend");
        } else {
            // Falls back to device login with the same source string.
            LoginManager.startDeviceLogin(activity, handler, loginSource);
        }
    }
}
