/*
 * Callback that delivers a ChannelPageInfo object through its single back method.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ChannelPageInfo;

/**
 * 
 * mResume接口回调
 * 
 */
public interface ChannelPageInfoListener {
	void back(ChannelPageInfo channePageInfo);
}
