/*
 * Single-method callback whose back method receives a VideoBasePageInfo object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoBasePageInfo;

/**
 * 
 * PageInfo准备就绪
 * 
 */
public interface PageInfoReadyListener {

	void back(VideoBasePageInfo pageInfo);
}
