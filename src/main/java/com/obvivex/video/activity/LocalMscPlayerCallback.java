/*
 * Player callback for the music screen. startPlay shows the pause icon. complete shows the play
 * icon and calls playNextOrStop. setPlayPosition records the position on currentItem when one is
 * set. pause, start and stop do nothing.
 */
package com.obvivex.video.activity;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.PlayerCallback;

class LocalMscPlayerCallback implements PlayerCallback{
    LocalMscPlayerCallback(LocalMscActivity pActivity){
    	this.activity = pActivity;
    }
	@Override
	public void complete() {
		activity.playPauseButton.setBackgroundResource(R.drawable.bofang1_normal);
		activity.playNextOrStop();
	}

	@Override
	public void pause() {

	}

	@Override
	public void setPlayPosition(long time) {
		if (activity.currentItem != null) {
			activity.currentItem.setPlayPosition(time);
		}
	}

	@Override
	public void start() {

	}

	@Override
	public void startPlay() {
		activity.playPauseButton.setBackgroundResource(R.drawable.zanting_normal);
	}

	@Override
	public void stop() {

	}
    
	final LocalMscActivity activity;
}
