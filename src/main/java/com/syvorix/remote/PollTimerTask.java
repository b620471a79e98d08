/*
 * On each tick, once the player has an AVTransport service, requests position, transport state and
 * volume. RemotePlayer2 skips any request whose previous one is still pending.
 */
package com.syvorix.remote;

import java.util.TimerTask;

class PollTimerTask extends TimerTask
{
	final PollTimer owner;

	PollTimerTask(PollTimer aowner)
	{
		this.owner = aowner;
	}

	public void run()
	{
		if (this.owner.owner.avTransportService != null)
		{
			this.owner.owner.doGetPositionInfo();
			this.owner.owner.doGetTransportInfo();
			this.owner.owner.doGetVolume();
		}
	}
}
