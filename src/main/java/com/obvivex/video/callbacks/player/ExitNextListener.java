/*
 * Two boolean callbacks, one carrying the exit flag and one the next flag.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 播放视频时的正常退出和播放玩自动播放
 * 
 */
public interface ExitNextListener {
	void backExit(boolean isExit);

	void backNext(boolean isNext);
}
