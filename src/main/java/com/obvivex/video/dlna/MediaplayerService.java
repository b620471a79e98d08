/*
 * Lazily created single instance holding the current PlayList; getPlayList returns null until
 * setPlayList stores one.
 */
package com.obvivex.video.dlna;

public class MediaplayerService {

	private static MediaplayerService instance;

	private PlayList playList;

	public static MediaplayerService getInstance() {
		if (instance == null) {
			instance = new MediaplayerService();
		}
		return instance;
	}

	private MediaplayerService() {

	}

	public  PlayList getPlayList() {
		return playList;
	}

	public  void setPlayList(PlayList playList) {
		this.playList = playList;
	}
	
}
