/*
 * Callback that delivers a VideoBasePageInfo plus a String named audioUrl.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoBasePageInfo;

public interface PageInfoStringListener {
	void back(VideoBasePageInfo pageInfo, String audioUrl);
}
