/*
 * Callback that hands an Android View to its delete method.
 */
package com.obvivex.video.callbacks.player;

import android.view.View;

/**
 * 
 * 当删除视频列表中的节目时回调
 * 
 */
public interface ViewDeleteListener {

	void delete(View view);
}
