/*
 * Receives the result of a fly-screen send for the send-broadcast fragment and takes the same path
 * as the broadcast callback, but posts the "liveroom_flyscreen" event. It dismisses the progress
 * dialog, then either refreshes room status, shows a toast and closes the page on success, or
 * shows the error message on failure.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.TextUtils;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.protocol.broadcast.BroadcastListener;

final class FlyScreenSendCallback implements BroadcastListener
{
	private LiveRoomSendBroadcastFragment broadcastFragment;

	// 构造方法

	FlyScreenSendCallback(LiveRoomSendBroadcastFragment fragment)
	{
		broadcastFragment = fragment;

		return;
	}

	@Override
	public final void onSuccess()
	{
		broadcastFragment.progressDialog.dismiss();
		UmsAgent.postEvent(broadcastFragment.activity, "liveroom_flyscreen", "1000");
		// Room status is refreshed before onLeftClick closes the page.
		RoomStatusManager.getInstance().update(broadcastFragment.activity);
		broadcastFragment.toast = AppUtils.showShortToast(broadcastFragment.activity, R.string.fanxing_liveroom_send_success);
		broadcastFragment.onLeftClick();

		return;
	}

	@Override
	public final void onFail(final String errorMessage)
	{
		broadcastFragment.progressDialog.dismiss();

		// An empty or null error message falls back to a fixed failure message.
		if (!TextUtils.isEmpty(errorMessage))
		{
			broadcastFragment.toast = AppUtils.showShortToast(broadcastFragment.activity, errorMessage);
		} else
		{
			broadcastFragment.toast = AppUtils.showShortToast(broadcastFragment.activity, "发送失败");
		}

		return;
	}

}
