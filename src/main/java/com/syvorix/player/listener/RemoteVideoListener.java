/*
 * Callbacks for remote video: URI outcomes plus boolean results of play and stop requests.
 */
package com.syvorix.player.listener;

public interface RemoteVideoListener {
	public void remoteVideoSuccess( String uri );
	public void remoteVideoFile( String uri );
	public void remotePlayResult( boolean r );
	public void remoteStopResult( boolean r );
}
