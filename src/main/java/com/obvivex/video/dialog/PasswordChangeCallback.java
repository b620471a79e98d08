/*
 * Receives the reply to a password-change request started by PasswordDialog and updates that
 * dialog. Only the code SCC_002 counts as success: it saves the new password under the "password"
 * preference, clears all three fields and closes the dialog. Any other code clears the fields but
 * leaves the dialog open, and a null status shows a network error.
 */
package com.obvivex.video.dialog;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 密码修改回调接口
 */
class PasswordChangeCallback implements BaseResultListener {

    final PasswordDialog owner;

    /**
     * Fixed when the request is submitted, so the value saved on success is the one that was sent,
     * whatever the fields hold by then.
     */
    private final String newPassword;

    PasswordChangeCallback(PasswordDialog pwdDialog, String s) {
        this.owner = pwdDialog;
        this.newPassword = s;
    }

    /**
     * This path never touches the dialog; it only shows the network-error toast.
     */
    @Override
    public void back(UserInfo userInfo) {
        AppUiUtil.ToastTextShort("网络错误");
    }

    @Override
    public void backBase(ResponseStatus responseStatus) {
        if (responseStatus != null) {
            if (responseStatus.getCode().equals("SCC_002")) {
                AppUiUtil.ToastTextShort("修改成功");
                AppPreferences.setSharedPreferences(owner.context, "password",
                        newPassword);
                owner.originalPwdEdit.setText("");
                owner.newPwdEdit.setText("");
                owner.confirmPwdEdit.setText("");
                owner.dismiss();
            } else {
                AppUiUtil.ToastTextShort("修改失败");
                owner.originalPwdEdit.setText("");
                owner.newPwdEdit.setText("");
                owner.confirmPwdEdit.setText("");
            }
        } else {
            AppUiUtil.ToastTextShort("网络错误");
        }
    }
}
