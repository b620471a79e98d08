/*
 * Single-method callback whose back method receives an EpgPageInfo object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.EpgPageInfo;

/**
 * 
 * 直播下的预告，频道等等传到此接口
 * 
 * 
 */
public interface EpgPageListener {
	void back(EpgPageInfo epgPage);
}
