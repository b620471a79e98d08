/*
 * Hides the soft keyboard from the custom amount field, then asks AlipayActivity to show its
 * amount-choosing dialog, so the keyboard does not cover the dialog.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class AlipayActionClickListener implements View.OnClickListener {

	private AlipayActivity activity;

	AlipayActionClickListener(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AppUtils.hideKeyboard(activity.activityContext, activity.customMoneyEdit);
		AlipayActivity.showMoneyDialog(activity);
	}

}
