/*
 * After the category request, starts the loader's first page only on success with both ChannelData
 * collections filled; otherwise nothing further is requested.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.util.ChannelData;

class ColumnsReadyCallback implements BooleanListener {
	final VideoListLoader owner;

	ColumnsReadyCallback(VideoListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void back(boolean success) {
		if (success) {
			if (ChannelData.channelColumns.size() > 0
					&& ChannelData.channelFeatureHashMap.size() > 0) {
				owner.loadFirstPage();
			}
		}
	}
}
