/*
 * Maps message code 1 to RemotePlayer.notifyStopped and code 2 to notifyPlaying, running them on
 * the looper this handler is bound to; other codes are ignored.
 */
package com.syvorix.remote;

import android.os.Handler;
import android.os.Message;

//远端播放的消息
class LegacyPlayerHandler extends Handler
{
	final RemotePlayer owner;

	LegacyPlayerHandler(RemotePlayer aOwner)
	{
		owner = aOwner;
	}

	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			owner.notifyStopped();
			break;
		case 2:
			owner.notifyPlaying();
			break;
		}
	}
}
