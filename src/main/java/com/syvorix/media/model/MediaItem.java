package com.syvorix.media.model;

import com.obvivex.video.dlna.files.node.VideoItem;

/**
 * A local video file as the local media screens and the push to a renderer use it.
 */
public class MediaItem extends VideoItem {
	private String mimeType;
	private String thumbPath;
	private boolean playOnlive;

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getThumbPath() {
		return thumbPath;
	}

	public void setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
	}

	/** True while this item plays on a renderer rather than on the phone. */
	public boolean isPlayOnlive() {
		return playOnlive;
	}

	public void changePlayOnlive(boolean playOnlive) {
		this.playOnlive = playOnlive;
	}
}
