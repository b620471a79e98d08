package com.obvivex.video.dlna.dmr.player;

/**
 * The player on screen as MediaplayerService drives it.
 */
public interface MediaPlayerControl {
	void addMediaListener(MediaListener listener);

	int getDuration();

	int getPosition();

	int getVolume();

	void pause();

	void play();

	void seek(long seek);

	void setMute(boolean mute);

	void setURL(String url, String mineType);

	void setVolume(double volume);

	void stop();
}
