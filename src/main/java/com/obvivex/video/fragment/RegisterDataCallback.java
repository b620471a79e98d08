/*
 * Handles the RegisterPhoneTask result. A UserInfo toasts success and moves on to startRegister
 * with the loading dialog still showing. A null result or an error status dismisses the dialog and
 * toasts.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.BaseResultCallback;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 注册回调
 */
class RegisterDataCallback implements BaseResultCallback {
    final RegisterController controller;

    RegisterDataCallback(RegisterController controller) {
        this.controller = controller;
    }

    @Override
    public void back(UserInfo info) {
        if (info != null) {
            AppUiUtil.ToastTextShort("注册成功");
            controller.startRegister();
        } else {
            controller.dialog.dismiss();
            AppUiUtil.ToastTextShort("注册失败");
        }
    }

    @Override
    public void backBase(ResponseStatus status) {
        // The error message is both logged and toasted. status must be non-null.
        LogUtil.e("RegisterData", status.getMsg());
        controller.dialog.dismiss();
        AppUiUtil.ToastTextShort(status.getMsg());
    }
}
