/*
 * Handles the saved-credential login result: a returned user goes to the token exchange, while a
 * status response turns auto login off and switches to device login.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.os.Handler;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.lib.AppPreferences;

class UserLoginCallback implements BaseResultListener {
    private final Activity activity;
    private final Handler handler;
    private final String loginSource;

    UserLoginCallback(Activity activity, Handler handler, String loginSource) {
        this.activity = activity;
        this.handler = handler;
        this.loginSource = loginSource;
    }

    @Override
    public void backBase(ResponseStatus responseStatus) {
        // Clearing autologin makes the next start go straight to device login.
        AppPreferences.setSharedPreferences(activity, "autologin", "0");
        LoginManager.startDeviceLogin(activity, handler, "0");
    }

    @Override
    public void back(UserInfo userInfo) {
        // A null user ends the flow here with no UI_CHANGE message.
        if (userInfo != null) {
            LoginManager.startThirdPartyLogin(userInfo, activity, handler, loginSource);
        }
    }
}
