/*
 * One-method listener for a VideoPage, with the same signature as PageInfoCallback.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.VideoPage;

public interface PageInfoListener {

	void back(VideoPage result);
}
