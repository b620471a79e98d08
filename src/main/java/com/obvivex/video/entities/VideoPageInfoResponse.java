package com.obvivex.video.entities;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import java.io.Serializable;

public class VideoPageInfoResponse implements Serializable {
	private VideoBasePageInfo obvivex;

	public VideoBasePageInfo getObvivex() {
		return obvivex;
	}

	public void setObvivex(VideoBasePageInfo obvivex) {
		this.obvivex = obvivex;
	}
}
