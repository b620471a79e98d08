/*
 * Runs RemotePlayer2 messages on its looper thread. Code 1 fires notifyStopped. Code 2 stops the
 * poll timer held in the player's owner field and drops it; other codes are ignored.
 */
package com.syvorix.remote;

import android.os.Handler;
import android.os.Message;

class PlayerHandler extends Handler
{
	final RemotePlayer2 owner;

	PlayerHandler(RemotePlayer2 aowner)
	{
		this.owner = aowner;
	}

	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			this.owner.notifyStopped();
			break;
		case 2:
			if(owner.owner!=null)
			{
				this.owner.owner.stop();
				this.owner.owner = null;
			}
			break;
		}
	}
}
