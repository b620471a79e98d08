/*
 * Final step of the register-then-login chain, which receives the access token fetched for the new
 * user. On success it saves the session to shared preferences, caches the UserInfo, syncs the
 * collect and recommend data, dismisses the progress dialog and closes RegistrationActivity.
 * Otherwise it only shows an error toast and dismisses the dialog.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.AsResultListener;
import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.LoginManager;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;

class LoginTokenCallback implements AsResultListener
{
    final RegisterPresenter owner;
    private final UserInfo userInfo;

    LoginTokenCallback(RegisterPresenter owner, UserInfo userInfo)
    {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    public void back(TokenInfo tokenInfo)
    {
        // Both the TokenInfo and its token must be non-null, so a TokenInfo whose token is null
        // fails the same way as no reply.
        if (tokenInfo != null && tokenInfo.token != null)
        {
            AppPreferences.setSharedPreferences(owner.context, "token", tokenInfo.token);
            AppPreferences.setSharedPreferences(owner.context, "usernid", userInfo.getUserId());
            AppPreferences.setSharedPreferences(owner.context, "user_name", userInfo.getUsername());
            AppPreferences.setSharedPreferences(owner.context, "password", owner.password);
            AppPreferences.userInfoCache.put("user_info", userInfo);
            // The presenter's autoLogin flag is stored as the string "1" or "0".
            if (owner.autoLogin)
                AppPreferences.setSharedPreferences(owner.context, "autologin", "1");
            else
                AppPreferences.setSharedPreferences(owner.context, "autologin", "0");
            AppPreferences.setSharedPreferences(owner.context, "user_or_device", "1");
            AppUiUtil.ToastTextShort("登陆成功");
            LoginManager.saveAlluserDate(owner.context, "collect");
            LoginManager.saveAlluserDate(owner.context, "recommend");
            owner.progressDialog.dismiss();
            AppManager.getAppManager().finishActivity(RegistrationActivity.class);
        }
        else
        {
            AppUiUtil.ToastTextShort("认证失败");
            owner.progressDialog.dismiss();
        }
    }
}
