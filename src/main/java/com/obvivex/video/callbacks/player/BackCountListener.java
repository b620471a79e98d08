/*
 * Callback that reports two ints, a countdown value and a sum, through onBackCount.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 自动监测回调
 * 
 * 
 */
public interface BackCountListener {
	void onBackCount(int countDown, int countSum);
}
