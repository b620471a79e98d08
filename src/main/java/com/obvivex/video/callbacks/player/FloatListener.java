/*
 * Callback that passes two booleans, an up flag and an isBackKey flag.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 影片分类中的下选网络或本地数据的回调
 * 
 */
public interface FloatListener {

	void setFloat(boolean up, boolean isBackKey);
}
