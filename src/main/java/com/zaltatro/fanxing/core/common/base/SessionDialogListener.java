/*
 * Dialog click listener created by BaseFragment.hasEnoughCoins; any click it receives calls
 * registerSession, which starts ProgressManager with the fragment's activity.
 */
package com.zaltatro.fanxing.core.common.base;

import android.content.DialogInterface;

final class SessionDialogListener implements DialogInterface.OnClickListener {
	
	private BaseFragment fragment;

	/* package */SessionDialogListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.registerSession();
	}

}
