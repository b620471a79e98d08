/*
 * Click listener that finishes the BaseTitleActivity it was built with; BaseTitleActivity attaches
 * it to the title bar's left image and back button.
 */
package com.zaltatro.fanxing.core.common.base;

import android.view.View;

final class ActivityBackClickListener implements View.OnClickListener {
	
	private BaseTitleActivity activity;

	/* package */ActivityBackClickListener(BaseTitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View button) {
		activity.finish();
    }
	
}
