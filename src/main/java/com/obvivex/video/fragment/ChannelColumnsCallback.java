/*
 * Only logs: when the columns request succeeds and ChannelData holds both columns and features, it
 * prints the column list; in every other case it does nothing.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.LogUtil;

class ChannelColumnsCallback implements BooleanListener {
	final ClassificationDataLoader owner;

	ChannelColumnsCallback(ClassificationDataLoader owner) {
		this.owner = owner;
	}

	@Override
	public void back(boolean success) {
		if (success && ChannelData.channelColumns.size() > 0
				&& ChannelData.channelFeatureHashMap.size() > 0) {
			LogUtil.out("  " + success + " "
					+ ChannelData.channelColumns.toString());
		}
	}
}
