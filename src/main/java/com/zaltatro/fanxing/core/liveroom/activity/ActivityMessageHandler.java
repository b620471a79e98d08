package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

final class ActivityMessageHandler extends Handler
{
	private LiveRoomActivity activity;

	// 构造方法

	ActivityMessageHandler(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		// Message 0x01 ends the double-back window; any other message is ignored.
		case 0x01:
			activity.exitPending = false;
			break;

		default:
			break;
		}
	}

}
