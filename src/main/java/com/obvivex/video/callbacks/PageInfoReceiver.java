/*
 * One-method receiver for a VideoPage, with the same signature as PageInfoListener.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.VideoPage;

public interface PageInfoReceiver {
	void back(VideoPage pageInfo);
}
