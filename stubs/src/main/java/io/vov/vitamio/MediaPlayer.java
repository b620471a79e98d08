package io.vov.vitamio;

import android.media.PlaybackParams;

/**
 * Stand-in for Vitamio's player object: wraps the android.media.MediaPlayer that the stand-in
 * VideoView plays through, with the members the app calls.
 */
public class MediaPlayer {

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	private final android.media.MediaPlayer player;
	private float playbackSpeed = 1.0f;

	public MediaPlayer(android.media.MediaPlayer player) {
		this.player = player;
	}

	public void setPlaybackSpeed(float speed) {
		playbackSpeed = speed;
		try {
			PlaybackParams params = new PlaybackParams();
			params.setSpeed(speed);
			player.setPlaybackParams(params);
		} catch (RuntimeException e) {
			// the engine refuses a speed change in this state; the speed applies from the next start
		}
	}

	public float getPlaybackSpeed() {
		return playbackSpeed;
	}
}
