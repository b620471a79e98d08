package com.obvivex.video.dlna.dmr.player;

/**
 * What the player on screen tells the renderer about playback.
 */
public interface MediaListener {
	void durationChanged(int pDuration);

	void endOfMedia();

	void pause();

	void positionChanged(int pPosition);

	void start();

	void stop();
}
