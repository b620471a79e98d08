/*
 * Callbacks that report an image URI through remoteImageSuccess or remoteImageFile.
 */
package com.syvorix.player.listener;

public interface RemoteImageListener {
	void remoteImageSuccess( String uri );
	void remoteImageFile( String uri );
}
