/*
 * Handles the device registration result: a returned user goes on to the token exchange with the
 * same login source, and a null result ends the flow with a toast and a UI refresh.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.os.Handler;

import com.obvivex.storage.AppLog;
import com.obvivex.video.callbacks.AdResultListener;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.lib.AppPreferences;

class DeviceLoginCallback implements AdResultListener {
    private final Activity activity;
    private final Handler handler;
    private final String loginSource;

    DeviceLoginCallback(Activity activity, Handler handler, String loginSource) {
        this.activity = activity;
        this.handler = handler;
        this.loginSource = loginSource;
    }

    @Override
    public void back(UserInfo userInfo) {
        if (userInfo != null) {
            AppLog.debug(userInfo.toString());
            // Records "0" under thrid_login before the user's code is exchanged for a token.
            AppPreferences.setSharedPreferences(activity, "thrid_login", "0");
            LoginManager.startThirdPartyLogin(userInfo, activity, handler, loginSource);
        } else {
            // The UI_CHANGE message tells the waiting screen that the flow has ended.
            AppUiUtil.ToastTextShort("设备登录失败");
            handler.sendEmptyMessage(LoginManager.UI_CHANGE);
        }
    }
}
