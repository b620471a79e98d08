/*
 * Handles the mobile-pay submit click: it hides the keyboard for the activity, then calls
 * MobipayActivity.submit.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class MobipayClickListener implements View.OnClickListener {

	private MobipayActivity activity;

	MobipayClickListener(MobipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AppUtils.hideKeyboard(activity.activity);
		activity.submit();
	}

}
