/*
 * Callback that delivers a ChannelListPageInfo together with a long delayTime value.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ChannelListPageInfo;

/**
 * 
 * programls接口回调
 * 
 */
public interface ChannelListPageListener {
	void back(ChannelListPageInfo channelListPageInfo, long delayTime);
}
