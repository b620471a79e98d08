/*
 * Passes a loaded cover bitmap to showCoverNotification; load errors are ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * 封面图加载图片监听器，加载成功后更新封面图。
 */
final class VideoCoverImageListener implements ImageListener {
	private LiveRoomVideoFragment fragment;

	VideoCoverImageListener(LiveRoomVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
	}

	@Override
	public final void onResponse(ImageContainer response, boolean isImmediate) {
		// Only the response is null-checked, so a null bitmap, such as one from an immediate
		// Volley response that is still loading, is passed through.
		if (response != null) {
			LiveRoomVideoFragment.showCoverNotification(this.fragment, response.getBitmap());
		}
	}
}
