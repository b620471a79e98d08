/*
 * Receives playback events from VideoPlayer and its listeners, such as saved positions, playback
 * start and completion.
 */
package com.obvivex.video.util.lib;

public interface PlayerCallback {

	public void setPlayPosition(long position);

	public void stop();

	public void pause();

	public void start();

	public void startPlay();
	//播放完毕
	public void complete();
	
	
}
