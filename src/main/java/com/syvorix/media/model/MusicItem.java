package com.syvorix.media.model;

/**
 * A local music file as the local media screens and the push to a renderer use it.
 */
public class MusicItem extends com.obvivex.video.dlna.files.node.MusicItem {
	private String mimeType;
	private boolean playOnlive;

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	/** True while this item plays on a renderer rather than on the phone. */
	public boolean isPlayOnlive() {
		return playOnlive;
	}

	public void changePlayOnlive(boolean playOnlive) {
		this.playOnlive = playOnlive;
	}
}
