/*
 * Reports the outcome of kicking a user from the room with a toast. On success it also wakes the
 * RoomInfoPoller singleton.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.liveroom.gift.RoomInfoPoller;
import com.zaltatro.fanxing.core.protocol.roommanage.KickOutListener;

final class KickCallbackHandler implements KickOutListener
{
	private LiveRoomActivity activity;

	// 构造方法

	KickCallbackHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess()
	{
		// Both toasts go through activityContext and are kept in the activity's toast field.
		activity.toast = AppUtils.showShortToast(activity.activityContext, "踢人成功");
		RoomInfoPoller.getInstance().wakeUp();

		return;
	}

	@Override
	public final void onFailure()
	{
		activity.toast = AppUtils.showShortToast(activity.activityContext, "踢人失败了~");

		return;
	}

}
