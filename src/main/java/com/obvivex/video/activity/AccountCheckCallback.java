/*
 * Handles the login reply in the register flow. A returned user is passed on to
 * RegisterPresenter.verifyCode to fetch a token, and a null user takes no further step. An error
 * status is shown as a toast and dismisses the presenter's progress dialog.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;

class AccountCheckCallback implements BaseResultListener
{
    final RegisterPresenter owner;

    AccountCheckCallback(RegisterPresenter owner)
    {
        this.owner = owner;
    }

    public void back(UserInfo userInfo)
    {
        if (userInfo != null)
        {
            owner.verifyCode(userInfo);
        }
    }

    public void backBase(ResponseStatus error)
    {
        AppUiUtil.ToastTextShort(error.getMsg());
        owner.progressDialog.dismiss();
    }
}
