/*
 * Runnable that calls RemotePlayer2.stopAndLoad with its URI and metadata, so playRemot can start
 * the stop-then-load sequence off the caller's thread.
 */
package com.syvorix.remote;

class StopAndLoadTask implements Runnable
{
	final RemotePlayer2 owner;
	private final String uri;
	private final String metaData;

	StopAndLoadTask(RemotePlayer2 aowner, String uri, String metaData)
	{
		this.owner = aowner;
		this.uri = uri;
		this.metaData = metaData;
	}

	public void run()
	{
		this.owner.stopAndLoad(this.uri, this.metaData);
	}
}
