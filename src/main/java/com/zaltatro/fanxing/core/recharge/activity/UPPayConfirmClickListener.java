/*
 * On a click, hides the keyboard attached to the custom amount field and then calls the activity's
 * onSubmitClick.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class UPPayConfirmClickListener implements View.OnClickListener
{
	UPPayConfirmClickListener(UPPayActivity activity)
    {
        this.activity = activity;
    }
    
	@Override
	public final void onClick(View v)
    {
		AppUtils.hideKeyboard(activity.activityContext, activity.customMoneyEdit);
		activity.onSubmitClick();
    }  

    private UPPayActivity activity;
}
