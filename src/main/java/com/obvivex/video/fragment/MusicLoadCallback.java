/*
 * Posts message 11111 to the music fragment's handler when the loader reports true, so the adapter
 * rebuild runs on that handler's thread; false does nothing.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.BooleanReturnListener;

class MusicLoadCallback implements BooleanReturnListener {
	
	private final LocalMscFragment fragment;

	MusicLoadCallback(LocalMscFragment localmscfragment) {
		fragment = localmscfragment;
	}
	@Override
	public void back(boolean result) {
		if(result){
			fragment.handler.sendEmptyMessage(11111);
		}
	}
}
