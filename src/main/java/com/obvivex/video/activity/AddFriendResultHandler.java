/*
 * Shows a toast for the result of an add-friend request that FriendManager starts through
 * AddFriendTask.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.PlayerCResult4Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

class AddFriendResultHandler implements PlayerCResult4Listener {

	private final FriendManager manager;

	AddFriendResultHandler(FriendManager manager) {
		this.manager = manager;
	}

	@Override
	public void back(ResponseStatus responseStatus) {
		// Each branch checks for null, so a missing reply and any code other than SCC_002 or
		// OTH_001 both end in the network error toast.
		if (responseStatus != null && "SCC_002".equals(responseStatus.getCode())) {
			AppUiUtil.ToastTextShort("好友添加成功！");
		} else if (responseStatus != null && "OTH_001".equals(responseStatus.getCode())) {
			AppUiUtil.ToastTextShort("该用户已经是你的好友,请勿重复添加.");
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
