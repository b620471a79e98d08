/*
 * Click handler for the recommendation page; the only view it handles is the back layout, which
 * closes the activity.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

// FriendRecActivity: 推荐页面点击监听
class FriendRecClickListener implements View.OnClickListener {
	final FriendRecActivity activity; // 推荐页面

	FriendRecClickListener(FriendRecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myFriendBackLayout: // 我的好友的返回监听
			activity.finish();
			break;
		}
	}

}
