/*
 * Receives the result of sending a broadcast from the send-broadcast fragment. Either way it first
 * dismisses the fragment's progress dialog; on success it posts a stats event, refreshes room
 * status, shows a success toast and closes the page, and on failure it shows an error toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.TextUtils;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.protocol.broadcast.BroadcastListener;

final class BroadcastSendCallback implements BroadcastListener
{
	private LiveRoomSendBroadcastFragment broadcastFragment;

	// 构造方法

	BroadcastSendCallback(LiveRoomSendBroadcastFragment fragment)
	{
		broadcastFragment = fragment;

		return;
	}

	@Override
	public final void onSuccess()
	{
		// Both callbacks dismiss the dialog first, so the fragment's progressDialog must be
		// non-null whenever a result arrives.
		broadcastFragment.progressDialog.dismiss();
		UmsAgent.postEvent(broadcastFragment.activity, "liveroom_broadcast", "500");
		RoomStatusManager.getInstance().update(broadcastFragment.activity);
		// The returned toast is kept in the fragment's toast field, and onLeftClick then leaves
		// the page.
		broadcastFragment.toast = AppUtils.showShortToast(broadcastFragment.activity, R.string.fanxing_liveroom_send_success);
		broadcastFragment.onLeftClick();

		return;
	}

	@Override
	public final void onFail(final String errorMessage)
	{
		broadcastFragment.progressDialog.dismiss();

		// The server message is shown when present; an empty or null message falls back to a fixed
		// failure message.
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
