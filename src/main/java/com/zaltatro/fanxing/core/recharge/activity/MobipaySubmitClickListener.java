/*
 * On a click, hides the soft keyboard for the owning MobipayActivity and then calls its
 * showTypeDialog; the clicked view is not used.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class MobipaySubmitClickListener implements View.OnClickListener
{
    MobipaySubmitClickListener(MobipayActivity activity){
        this.activity = activity;
    }
	public final void onClick(View v){
		AppUtils.hideKeyboard(activity.activity);
		activity.showTypeDialog();
	}
	
	private MobipayActivity activity;
}
