/*
 * Click handler that closes FriendsDetailsActivity whenever its view is clicked.
 */
package com.obvivex.video.activity;

import android.view.View;

// FriendsDetailsActivity: 返回监听
class FriendsDetailsBackListener implements View.OnClickListener {
	final FriendsDetailsActivity activity;

	FriendsDetailsBackListener(FriendsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
