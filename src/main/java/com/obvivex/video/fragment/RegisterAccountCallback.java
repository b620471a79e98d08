/*
 * Listener for the LoginTask started by RegisterController.startRegister. A returned UserInfo
 * moves on to verification. A null result or an error status dismisses the controller's loading
 * dialog, and an error also toasts its message.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;

class RegisterAccountCallback implements BaseResultListener {
    final RegisterController controller;

    RegisterAccountCallback(RegisterController controller) {
        this.controller = controller;
    }

    @Override
    public void back(UserInfo info) {
        // A non-null info moves on to startVerify with info's code. A null info dismisses the
        // dialog.
        if (info != null) {
            controller.startVerify(info);
        } else {
            controller.dialog.dismiss();
        }

    }

    @Override
    public void backBase(ResponseStatus status) {
        // status must be non-null here. Its message is shown exactly as received.
        controller.dialog.dismiss();
        AppUiUtil.ToastTextShort(status.getMsg());
    }

}
