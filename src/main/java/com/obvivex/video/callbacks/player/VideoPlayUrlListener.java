/*
 * Single-method callback whose back method receives a VideoPlayUrl object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoPlayUrl;

/**
 * 
 * mUrl接口回调
 * 
 */
public interface VideoPlayUrlListener {
	void back(VideoPlayUrl videoplayUrl);
}
