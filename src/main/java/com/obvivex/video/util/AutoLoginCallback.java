/*
 * Handles the result of the app init task and picks the login route: saved-credential login when
 * auto login is on, device login when it is off, or a UI refresh on failure.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.os.Handler;

import com.obvivex.video.callbacks.player.BooleanCallbackListener;
import com.obvivex.video.util.lib.AppPreferences;

class AutoLoginCallback implements BooleanCallbackListener {
    private final Activity activity;
    private final Handler handler;

    AutoLoginCallback(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void back(boolean success) {
        if (success) {
            // Only the stored value "1" selects credential login; any other value goes to device
            // login, and the flag is rewritten to "0".
            if (AppPreferences.getSharedPreferences(activity, "autologin").equals("1")) {
                LoginManager.loginWithSavedCredentials(activity, handler, "1");
            } else {
                LoginManager.startDeviceLogin(activity, handler, "0");
                AppPreferences.setSharedPreferences(activity, "autologin", "0");
            }
        } else if (!LoginManager.silentMode) {
            handler.sendEmptyMessage(LoginManager.UI_CHANGE);
        }
    }
}
