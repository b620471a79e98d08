/*
 * Single-method callback that delivers a CurrentChannelEpgPageInfo object to the implementer
 * through back.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.CurrentChannelEpgPageInfo;

/**
 * 
 * 获取当前频道节目单回调
 * 
 * 
 */
public interface CurrentChannelEpgListener {
	void back(CurrentChannelEpgPageInfo currentChannelEpgPageInfo);
}
