/*
 * Handles the result of the unfollow request. Success clears isFollowed and redraws the follow
 * button; failure only shows the server message and keeps the current follow state.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.follow.FollowListener;

final class UnfollowHandler implements FollowListener
{
	private LiveRoomActivity activity;

	// 构造方法

	UnfollowHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess()
	{
		activity.isFollowed = false;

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
