/*
 * Reports the result of a delete-friend request with a toast. Only the code SCC_002 counts as
 * success; a null reply or any other code shows a network error.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.PlayerCollectionCallback;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

class DeleteFriendResultHandler implements PlayerCollectionCallback {

	private final FriendManager manager;

	DeleteFriendResultHandler(FriendManager manager) {
		this.manager = manager;
	}

	@Override
	public void back(ResponseStatus responseStatus) {
		if (responseStatus != null && "SCC_002".equals(responseStatus.getCode())) {
			AppUiUtil.ToastTextShort("删除成功！");
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
