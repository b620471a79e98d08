/*
 * Left title click listener for BaseTitleFragment; on each click it checks the fragment's host and
 * calls onLeftClick only when host is null.
 */
package com.zaltatro.fanxing.core.common.base;

import android.view.View;

final class FragmentLeftClickListener implements View.OnClickListener {
	
	private BaseTitleFragment fragment;
	
	/* package */FragmentLeftClickListener(BaseTitleFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void onClick(View button) {
    	if (fragment.host == null) fragment.onLeftClick();
    }
}
