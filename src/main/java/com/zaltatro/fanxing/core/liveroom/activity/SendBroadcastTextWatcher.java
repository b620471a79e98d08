/*
 * Delays work on edits to the broadcast text. Each change drops any pending message 1 and posts a
 * new one 500 ms later, so SendBroadcastHandler runs once after typing pauses.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SendBroadcastTextWatcher implements TextWatcher
{
	private LiveRoomSendBroadcastFragment broadcastFragment;

	// 构造方法

	SendBroadcastTextWatcher(LiveRoomSendBroadcastFragment fragment)
	{
		broadcastFragment = fragment;

		return;
	}

	@Override
	public final void afterTextChanged(final Editable s)
	{
		// For example, edits at 0, 200 and 400 ms leave one message, delivered at 900 ms.
		broadcastFragment.handler.removeMessages(1);

		broadcastFragment.handler.sendEmptyMessageDelayed(1, 500L);
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
	{
		return;
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count)
	{
		return;
	}

}
