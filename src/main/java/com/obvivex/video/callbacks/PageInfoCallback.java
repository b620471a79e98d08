/*
 * Single-method callback whose back method receives one VideoPage object.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.VideoPage;

public interface PageInfoCallback {
	void back(VideoPage page);
}
