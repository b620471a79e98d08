/*
 * Sets the activity's follow state from fetched user info and redraws the follow button. A null
 * entity is ignored, and a failure only shows the message.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.user.ChartCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserTotalInfoEntity;

final class UserFollowStateHandler implements ChartCallback
{
	private LiveRoomActivity activity;

	// 构造方法

	UserFollowStateHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(UserTotalInfoEntity entity)
	{
		if (entity != null)
		{
			// Only a value that parses to exactly 1 means following. For example, "1" gives true,
			// while "0" and "2" give false.
			activity.isFollowed = (AppUtils.parseIntSafe(entity.isFollow) == 1);

			activity.updateFollowButton();
		}

		return;
	}

	@Override
	public final void onFail(String errorMessage)
	{
		AppUtils.showShortToast(activity.activity, errorMessage);

		return;
	}

}
