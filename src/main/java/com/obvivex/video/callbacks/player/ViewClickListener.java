/*
 * Callback that hands an Android View to its back method.
 */
package com.obvivex.video.callbacks.player;

import android.view.View;

/**
 * 
 * 当点击播放结束的视频列表中的节目或刷新按钮时回调
 * 
 */
public interface ViewClickListener {

	void back(View view);
}
