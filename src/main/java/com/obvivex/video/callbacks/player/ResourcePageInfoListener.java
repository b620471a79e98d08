/*
 * Single-method callback whose back method receives a VideoDetailResourcePageInfo object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;

public interface ResourcePageInfoListener {
	void back(VideoDetailResourcePageInfo pageInfo);
}
