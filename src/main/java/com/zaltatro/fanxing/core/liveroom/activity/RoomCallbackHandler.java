/*
 * Handles the result of sending free votes while the activity is alive. On success it lowers
 * RoomInfoHolder.liveStatus by one, wakes the free-vote sync, and plays the vote animation and
 * reloads star-dream info. Errors are shown as a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.liveroom.gift.FreeVoteSyncManager;
import com.zaltatro.fanxing.core.protocol.room.SendFreeVotesListener;

final class RoomCallbackHandler implements SendFreeVotesListener
{
	private LiveRoomActivity activity;

	// 构造方法

	RoomCallbackHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess()
	{
		if (!activity.isFinishing())
		{
			// The value is lowered, and the pendant refreshed, only when the result stays at zero
			// or above. For example, 1 becomes 0, while 0 stays 0.
			int remaining = RoomInfoHolder.liveStatus - 1;

			if (remaining >= 0)
			{
				RoomInfoHolder.liveStatus = remaining;

				activity.refreshPendant();
			}

			FreeVoteSyncManager.getInstance().wakeUp();

			activity.showVoteAnimation();

			activity.loadStarDreamInfo();
		}

		return;
	}

	@Override
	public final void onError(final String errorMessage)
	{
		if (!activity.isFinishing())
		{
			activity.toast = AppUtils.showShortToast(activity.activity, errorMessage);
		}

		return;
	}

}
