/*
 * Handles message 1, the delayed text-change message posted by the text watcher, by updating the
 * send-broadcast fragment's remaining count and input state. Other messages are ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

final class SendBroadcastHandler extends Handler
{
	private LiveRoomSendBroadcastFragment broadcastFragment;

	// 构造方法

	SendBroadcastHandler(LiveRoomSendBroadcastFragment fragment)
	{
		broadcastFragment = fragment;

		return;
	}

	@Override
	public final void handleMessage(final Message msg)
	{
		switch (msg.what)
		{
		case 1:
			broadcastFragment.updateLeftNum();

			broadcastFragment.onInputChanged();

			break;

		default:
			break;
		}

		return;
	}
}
