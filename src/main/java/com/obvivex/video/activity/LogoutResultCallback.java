/*
 * Handles the logout reply. Any non-null response counts as done, so uploadDeviceInfo runs and the
 * stored currentid is overwritten with an empty string. A null response only shows the 退出失败 toast.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.PlayerCollectionResult;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

class LogoutResultCallback implements PlayerCollectionResult {
    private final SetPersonalDataActivity activity;

    LogoutResultCallback(SetPersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void back(ResponseStatus responseStatus) {
        if (responseStatus != null) {
            activity.uploadDeviceInfo();
            AppPreferences.setSharedPreferences(activity.getApplicationContext(), "currentid", "");
        } else {
            AppUiUtil.ToastTextShort("退出失败");
        }
    }
}
