package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 专题：list 为原始 JSON，解析后的视频在 videoList
 */
public class TopicItem implements Serializable {
	public String id;
	public String title;
	public String imageLink;
	public String description;
	public String list;
	public ArrayList<VideoInfo> videoList = new ArrayList<VideoInfo>();
}
