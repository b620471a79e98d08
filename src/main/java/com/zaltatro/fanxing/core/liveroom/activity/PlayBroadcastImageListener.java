package com.zaltatro.fanxing.core.liveroom.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * 背景图加载监听器 —— 加载成功后显示背景图，否则隐藏背景图。
 * 两种分支最终都调用 startScrollAnimation()。
 */
final class PlayBroadcastImageListener implements ImageListener {
	private LiveRoomPlayBroadcastFragment fragment;

	PlayBroadcastImageListener(LiveRoomPlayBroadcastFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Errors still start the scroll animation, so a message is not held back by a missing
		// image.
		this.fragment.broadcastBackImage.setVisibility(View.GONE);
		this.fragment.startScrollAnimation();
	}

	@Override
	public final void onResponse(ImageContainer response, boolean isImmediate) {
		// A null bitmap hides the image. An immediate Volley response without a bitmap waits for
		// the loaded response before the scroll animation starts.
		Bitmap bitmap = response.getBitmap();
		if (bitmap != null) {
			this.fragment.broadcastBackImage.setImageBitmap(bitmap);
			this.fragment.broadcastBackImage.setVisibility(View.VISIBLE);
		} else {
			this.fragment.broadcastBackImage.setVisibility(View.GONE);
			if (isImmediate) {
				return;
			}
		}
		this.fragment.startScrollAnimation();
	}
}
