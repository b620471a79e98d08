/*
 * Right title click listener for BaseTitleFragment; it calls onRightClick only when the fragment's
 * host is null at click time.
 */
package com.zaltatro.fanxing.core.common.base;

import android.view.View;

final class FragmentRightClickListener implements View.OnClickListener {
	
	private BaseTitleFragment fragment;

	/* package */FragmentRightClickListener(BaseTitleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View button) {
		if (fragment.host == null) fragment.onRightClick();
    }
	
}
