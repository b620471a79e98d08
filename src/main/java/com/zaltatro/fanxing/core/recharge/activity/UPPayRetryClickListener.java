/*
 * On a click, hides the keyboard attached to the custom amount field and reopens the amount choice
 * dialog through showMoneyChooseDialog.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class UPPayRetryClickListener implements View.OnClickListener
{
	UPPayRetryClickListener(UPPayActivity activity)
    {
        this.activity = activity;
    }    
    
	@Override
    public final void onClick(View view)
    {
		AppUtils.hideKeyboard(activity.activityContext, activity.customMoneyEdit);
		activity.showMoneyChooseDialog();
    }
    
    private UPPayActivity activity;
}
