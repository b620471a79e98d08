/*
 * Receives the result of the login that PersonalContentDialog runs after a successful update. A
 * non-null UserInfo replaces the "user_info" entry in the shared cache, and a status reply only
 * shows a toast that the refresh failed.
 */
package com.obvivex.video.dialog;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 个人信息刷新回调返回集成接口
 */
class PersonalUserInfoCallback implements BaseResultListener {

    final PersonalContentDialog owner;

    PersonalUserInfoCallback(PersonalContentDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void back(UserInfo userInfo) {
        // A null result leaves the earlier cached entry as it was.
        if (userInfo != null) {
            AppPreferences.userInfoCache.put("user_info", userInfo);
        }
    }

    @Override
    public void backBase(ResponseStatus responseStatus) {
        AppUiUtil.ToastTextShort("用户数据刷新失败");
    }
}
