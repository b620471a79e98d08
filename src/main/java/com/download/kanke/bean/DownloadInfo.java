package com.download.kanke.bean;

import java.io.Serializable;

/**
 * One row of download_video_info, plus the queue status the download service gives it.
 */
public class DownloadInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String videoId;
	public String classId;
	public String title;
	public String source;
	public String subTitle;
	public String subTitleId;
	public String breakpoint;
	public String imagerUrl;
	public String filename;
	public String urlString;
	public String isDown;
	public String videoType;
	/** queue status: "0" ready, "1" downloading, "2" waiting, "3" paused, "4" stopped, "5" failed */
	public String isStatus;
}
