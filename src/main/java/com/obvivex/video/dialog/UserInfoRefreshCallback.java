/*
 * Receives refreshed user info for UpdateNameDialog. A non-null UserInfo is stored under
 * "user_info" in the shared cache and its username is passed to the dialog's callbackListener. A
 * status reply only shows the refresh-failure toast.
 */
package com.obvivex.video.dialog;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 个人信息刷新返回集成数据接口
 */
class UserInfoRefreshCallback implements BaseResultListener {

    final UpdateNameDialog owner;

    UserInfoRefreshCallback(UpdateNameDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void back(UserInfo userInfo) {
        if (userInfo != null) {
            AppPreferences.userInfoCache.put("user_info", userInfo);
            // Reads the name back from the entry just written, so the listener gets the new
            // username. The listener is called without a null check.
            owner.callbackListener.refuseData(
                    AppPreferences.userInfoCache.get("user_info").getUsername());
        }
    }

    @Override
    public void backBase(ResponseStatus responseStatus) {
        AppUiUtil.ToastTextShort("用户数据刷新失败");
    }
}
