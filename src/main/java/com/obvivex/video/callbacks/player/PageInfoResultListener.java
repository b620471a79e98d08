/*
 * Single-method callback with the same VideoBasePageInfo signature as PageInfoReadyListener.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoBasePageInfo;

public interface PageInfoResultListener {
	void back(VideoBasePageInfo pageInfo);
}
