/*
 * Single-method callback that hands a ResponseStatus to the implementer.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ResponseStatus;

/**
 * 收藏单个电影回调
 * 
 * 
 */
public interface PlayerCollectionListener {
	void back(ResponseStatus status);
}
