/*
 * Callbacks for remote music: URI outcomes, boolean play and stop results, and received positions.
 */
package com.syvorix.player.listener;

public interface RemoteMusicListener {
	public void remoteMusicSuccess( String uri );
	public void remoteMusicFile( String uri );
	public void remotePlayResult( boolean r );
	public void remoteStopResult( boolean r );
	public void doGetPositionReceived( long position );
}
