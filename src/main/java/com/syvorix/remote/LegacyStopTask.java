/*
 * Runnable that calls stop on the owner's positionThread, if there is one, and nulls the reference
 * so later null checks see no thread.
 */
package com.syvorix.remote;

class LegacyStopTask implements Runnable
{
	final RemotePlayer owner;

	LegacyStopTask(RemotePlayer aowner)
	{
		this.owner = aowner;
	}

	public void run()
	{
		if (this.owner.positionThread != null)
		{
			this.owner.positionThread.stop();
			this.owner.positionThread = null;
		}
	}
}
