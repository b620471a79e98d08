package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 专题中的视频
 */
public class VideoInfo implements Serializable {
	public String id;
	public String title;
	public String classId;
	public String bpic;
	public String score;
	public String playCount;
}
