/*
 * Toasts the clicked view's string form, smoothly scrolls owner.gridView to the top and, 800 ms
 * later, runs ListRefreshRunnable through a Handler on the calling thread.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.view.View;

import com.obvivex.video.util.AppUiUtil;

class FriendsScrollTopClickListener implements View.OnClickListener {

	final BeautyGridController owner;
	FriendsScrollTopClickListener(BeautyGridController owner) {this.owner = owner;}

	@Override
	public void onClick(View v) {
		AppUiUtil.ToastTextShort(v+"asdf sd");
		owner.gridView.smoothScrollToPosition(0);
		new Handler().postDelayed(new ListRefreshRunnable(this ),800);

	}
}
