/*
 * Handles the registration reply. A returned user shows a success toast and calls
 * RegisterPresenter.login, and a null user shows a failure toast. An error status is logged,
 * dismisses the progress dialog and is shown as a toast.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.BaseResultCallback;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class RegisterResultCallback implements BaseResultCallback
{
    final RegisterPresenter owner;

    RegisterResultCallback(RegisterPresenter owner)
    {
        this.owner = owner;
    }

    public void back(UserInfo result)
    {
        if (result != null)
        {
            AppUiUtil.ToastTextShort("注册成功");
            owner.login();
        }
        else
        {
            AppUiUtil.ToastTextShort("注册失败");
        }
    }

    public void backBase(ResponseStatus result)
    {
        LogUtil.e("RegisterData", result.getMsg());
        owner.progressDialog.dismiss();
        AppUiUtil.ToastTextShort(result.getMsg());
    }
}
