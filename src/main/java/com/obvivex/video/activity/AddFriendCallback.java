/*
 * Handles the server reply to an add-friend request made from FriendsDetailsActivity: it shows a
 * toast with the outcome and, on success, reloads that friend's list and switches the add button's
 * image.
 */
package com.obvivex.video.activity;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.PlayerCResult4Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

// FriendsDetailsActivity: 添加好友回调
class AddFriendCallback implements PlayerCResult4Listener {
	/**
	 * Activity whose friendInfo, addButton and loadFriendList the reply updates.
	 */
	final FriendsDetailsActivity activity; // 好友详情页面

	AddFriendCallback(FriendsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(ResponseStatus resourceId) {
		// The constant comes first in equals, so a null code falls through to the final
		// network-error branch.
		if ("SCC_002".equals(resourceId.getCode())) {
			AppUiUtil.ToastTextShort("好友添加成功！");
			activity.loadFriendList(activity.friendInfo.id);
			activity.addButton
					.setBackgroundResource(R.drawable.add_friend_img_press);
		} else if ("OTH_001".equals(resourceId.getCode())) {
			AppUiUtil.ToastTextShort("该用户已经是你的好友,请勿重复添加.");
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
