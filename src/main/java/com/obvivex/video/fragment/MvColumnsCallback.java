/*
 * On success logs the values of the first category of the first MV column; both get(0) calls throw
 * if those lists are empty.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.LogUtil;

class MvColumnsCallback implements BooleanListener {
	final ClassificationDataLoader owner;

	MvColumnsCallback(ClassificationDataLoader owner) {
		this.owner = owner;
	}

	@Override
	public void back(boolean success) {
		if (success) {
			LogUtil.out("  " + success + " "
					+ ChannelData.channelMVColumns.get(0).categorys.get(0).values);
		}
	}
}
