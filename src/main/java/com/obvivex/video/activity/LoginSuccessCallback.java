/*
 * Handles the token reply for the account captured at construction. With a token, it stores the
 * token, user id, name and user type in preferences and caches the UserInfo under user_info. It
 * also sets autologin and thrid_login to "0", shows the 成功退出 toast and finishes the activity.
 * Without a token, it falls back to uploadDeviceInfo.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.callbacks.AsResultListener;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

class LoginSuccessCallback implements AsResultListener {
    private final SetPersonalDataActivity activity;
    private final UserInfo userInfo;
    private final String userType;

    LoginSuccessCallback(SetPersonalDataActivity activity,
                         UserInfo userInfo, String userType) {
        this.activity = activity;
        this.userInfo = userInfo;
        this.userType = userType;
    }

    @Override
    public void back(TokenInfo tokenInfo) {
        // A reply whose token field is null is handled the same as no reply at all.
        if (tokenInfo != null && tokenInfo.token != null) {
            AppPreferences.setSharedPreferences(activity, "token",
                    tokenInfo.token);
            AppPreferences.setSharedPreferences(activity, "usernid",
                    userInfo.getUserId());
            AppPreferences.setSharedPreferences(activity, "user_name",
                    userInfo.getUsername());
            AppPreferences.setSharedPreferences(activity, "user_or_device",
                    userType);
            // This is the same cache key that NicknameCallback reads and UserInfoRefreshCallback
            // writes.
            AppPreferences.userInfoCache.put("user_info", userInfo);
            AppPreferences.setSharedPreferences(activity, "autologin", "0");
            AppPreferences.setSharedPreferences(activity, "thrid_login", "0");
            AppUiUtil.ToastTextShort("成功退出");
            activity.finish();
        } else {
            activity.uploadDeviceInfo();
        }
    }
}
