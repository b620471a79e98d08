/*
 * Callback that delivers a VideoBasePageInfo together with a long time value.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoBasePageInfo;

public interface PageInfoLongListener {

	void back(VideoBasePageInfo pageInfo, long time);

}
