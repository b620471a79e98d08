/*
 * PageInfoLongListener whose back method ignores the page info and total time it is given.
 */
package com.obvivex.video.util;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class EmptyBackCallback implements PageInfoLongListener {

	@Override
	public void back(VideoBasePageInfo videoInfo, long totletime) {
	}

}
