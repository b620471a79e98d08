/*
 * Single-method callback that delivers a VideoInteractionInfo object to the implementer.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoInteractionInfo;

/**
 * 赠送礼物回调
 * 
 * 
 */
public interface VideoInteractionListener {
	void back(VideoInteractionInfo responseStatus);
}
