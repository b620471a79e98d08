package com.obvivex.video.entities;

import com.obvivex.video.entities.lib.VideoDetail;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 频道及其节目单
 */
public class ChannelEpg implements Serializable {
	private VideoDetail video;
	private ArrayList<ProgramInfo> epgList;

	public VideoDetail getVideo() {
		return video;
	}

	public void setVideo(VideoDetail video) {
		this.video = video;
	}

	public ArrayList<ProgramInfo> getEpgList() {
		return epgList;
	}

	public void setEpgList(ArrayList<ProgramInfo> epgList) {
		this.epgList = epgList;
	}
}
