/*
 * Handles the reply to the profile-text update sent from PersonalContentDialog. On code SCC_002 it
 * reloads the user info, hands the entered text to the dialog's RefuseDataListener, clears the
 * field and dismisses. Any other code only shows a failure toast, and a null status shows a
 * network error.
 */
package com.obvivex.video.dialog;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;

/**
 * 修改个人信息回调
 */
class PersonalContentCallback implements BaseResultListener {

    final PersonalContentDialog owner;

    PersonalContentCallback(PersonalContentDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void back(UserInfo userInfo) {
        AppUiUtil.ToastTextShort("网络错误");
    }

    @Override
    public void backBase(ResponseStatus responseStatus) {
        if (responseStatus != null) {
            if (responseStatus.getCode().equals("SCC_002")) {
                AppUiUtil.ToastTextShort("修改成功");
                owner.loadUserInfo();
                // The field is read before the next line clears it, so the order matters. The
                // listener must have been set through setCallbackListener, because it is called
                // without a null check.
                owner.callback.refuseData(owner.contentEdit.getText().toString());
                owner.contentEdit.setText("");
                owner.dismiss();
            } else {
                AppUiUtil.ToastTextShort("修改失败");
            }
        } else {
            AppUiUtil.ToastTextShort("网络错误");
        }
    }
}
