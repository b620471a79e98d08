/*
 * Click handler on FriendsDetailsActivity that asks to add the shown user, by id, as a friend.
 */
package com.obvivex.video.activity;

import android.view.View;

// FriendsDetailsActivity: 点击添加好友监听
class AddFriendClickListener implements View.OnClickListener {
	final FriendsDetailsActivity activity; // 好友详情页面

	AddFriendClickListener(FriendsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// friendInfo must already be set when the click arrives, since its id is read here.
		activity.add00Friend(activity.friendInfo.id);// 进行添加好友
	}

}
