/*
 * Hides the keyboard from the custom amount field, then calls AlipayActivity.submit for the Alipay
 * submit button.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class AlipaySubmitClickListener implements View.OnClickListener {

	private AlipayActivity activity;

	AlipaySubmitClickListener(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AppUtils.hideKeyboard(activity.activityContext, activity.customMoneyEdit);
		AlipayActivity.submit(activity);
	}

}
