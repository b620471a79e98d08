/*
 * Vitamio prepared listener that resets playback speed to 1.0x each time a media source finishes
 * preparing.
 */
package com.obvivex.video.activity.lib;

import io.vov.vitamio.MediaPlayer;

class PlaybackSpeedListener2 implements MediaPlayer.OnPreparedListener {

	final PlayVideoActivity_Local activity;

	PlaybackSpeedListener2(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.setPlaybackSpeed(1.0f);
	}
	
}
