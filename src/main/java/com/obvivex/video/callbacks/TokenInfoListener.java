/*
 * Single-method callback that hands a TokenInfo object to the implementer.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.TokenInfo;

/**
 * 
 * authkey获取及赋值回调
 * 
 */
public interface TokenInfoListener {
	void back(TokenInfo tokenInfo);
}
