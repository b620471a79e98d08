/*
 * Single-method callback whose back method receives an OnlineEpgPageInfo object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.OnlineEpgPageInfo;

/**
 * 
 * mEpg接口回调
 * 
 */
public interface OnlineEpgPageListener {
	void back(OnlineEpgPageInfo epgPageInfo);
}
