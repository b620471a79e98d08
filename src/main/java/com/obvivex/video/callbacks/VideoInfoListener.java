/*
 * Single-method callback whose back method receives one VideoListPage object.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.VideoListPage;

/**
 * 一个视频的PAGE 信息,。，，。
 */
public interface VideoInfoListener {

	void back(VideoListPage page);
}
