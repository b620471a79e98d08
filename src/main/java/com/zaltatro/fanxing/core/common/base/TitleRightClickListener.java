/*
 * Right title click listener for BaseTitleActivity, attached to the right button, text and image;
 * each click calls onRightClick with no further check.
 */
package com.zaltatro.fanxing.core.common.base;

import android.view.View;

final class TitleRightClickListener implements View.OnClickListener {

	private BaseTitleActivity activity;

	/* package */TitleRightClickListener(BaseTitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View button) {
		activity.onRightClick();
    }
    
}
