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
		// Message 0x01 hides the panel; any other message is ignored.
		case 0x01:
			activity.setPanelVisible(false);
			break;

		default:
			break;
		}
	}

}
