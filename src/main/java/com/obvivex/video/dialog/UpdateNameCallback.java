package com.obvivex.video.dialog;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;

/**
 * 修改昵称回调: on success the user info is reloaded, which hands the new name on.
 */
class UpdateNameCallback implements BaseResultListener {

    final UpdateNameDialog owner;

    UpdateNameCallback(UpdateNameDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void back(UserInfo userInfo) {
        AppUiUtil.ToastTextShort("网络错误");
    }

    @Override
    public void backBase(ResponseStatus responseStatus) {
        if (responseStatus != null && "SCC_002".equals(responseStatus.getCode())) {
            AppUiUtil.ToastTextShort("修改成功");
            owner.loadUserInfo();
            owner.nameEdit.setText("");
            owner.dismiss();
        } else {
            AppUiUtil.ToastTextShort("修改失败");
        }
    }
}
