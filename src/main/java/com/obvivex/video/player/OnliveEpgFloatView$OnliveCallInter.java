/*
 * Callback passed to OnliveEpgFloatView's constructor; it receives a channel index.
 */
package com.obvivex.video.player;

public interface OnliveEpgFloatView$OnliveCallInter{
		public void onliveLoad(int index);
	}
