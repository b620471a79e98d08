/*
 * Passes pendant info to the live-room activity, or shows the failure message as a toast. Neither
 * happens once the activity is finishing, so a late response does not touch a closing screen.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.room.PendantInfoListener;
import com.zaltatro.fanxing.core.protocol.room.entity.StarDreamPendantInfo;

final class PendantCallbackHandler implements PendantInfoListener
{
	private LiveRoomActivity activity;

	// 构造方法

	PendantCallbackHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(StarDreamPendantInfo pendantInfo)
	{
		if (!activity.isFinishing())
		{
			activity.applyPendantInfo(pendantInfo);
		}

		return;
	}

	@Override
	public final void onFailure(String errorMessage)
	{
		if (!activity.isFinishing())
		{
			AppUtils.showShortToast(activity.activity, errorMessage);
		}

		return;
	}

}
