/*
 * Handles the result of the follow request. Success marks the activity as following and redraws
 * the follow button; failure only shows the server message and leaves isFollowed unchanged.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.follow.FollowListener;

final class FollowHandler implements FollowListener
{
	private LiveRoomActivity activity;

	// 构造方法

	FollowHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess()
	{
		activity.isFollowed = true;
		activity.updateFollowButton();

		return;
	}

	@Override
	public final void onFail(final String errorMessage)
	{
		AppUtils.showShortToast(activity.activity, errorMessage);

		return;
	}

}
