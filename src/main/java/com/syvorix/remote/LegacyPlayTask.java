/*
 * Runnable that carries a URI and its metadata so that RemotePlayer.playFile can run with them on
 * another thread.
 */
package com.syvorix.remote;

class LegacyPlayTask implements Runnable
{
	final RemotePlayer owner;
	private final String uri;
	private final String metaData;

	LegacyPlayTask(RemotePlayer player, String uri, String metaData)
	{
		this.owner = player;
		this.uri = uri;
		this.metaData = metaData;
	}

	public void run()
	{
		this.owner.playFile(this.uri, this.metaData);
	}
}
