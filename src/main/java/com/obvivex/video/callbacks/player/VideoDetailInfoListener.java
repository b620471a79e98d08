/*
 * Single-method callback whose back method receives a VideoDetailInfo object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoDetailInfo;

public interface VideoDetailInfoListener {
	void back(VideoDetailInfo videoinfo);
}
