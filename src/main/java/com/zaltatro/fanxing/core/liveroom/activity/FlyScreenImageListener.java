package com.zaltatro.fanxing.core.liveroom.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * 飞屏 Logo 图加载完成后的回调。
 * 成功：设置 Logo Bitmap 并显示 ImageView；
 * 失败：隐藏 Logo。
 * 两种情况都开始飞屏动画。
 */
final class FlyScreenImageListener implements ImageListener {
	private LiveRoomPlayFlyScreenFragment fragment;

	FlyScreenImageListener(LiveRoomPlayFlyScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Errors hide the logo but still start the fly animation, so the message is not stalled.
		this.fragment.flyScreenLogo.setVisibility(View.GONE);
		this.fragment.startFlyAnimation();
	}

	@Override
	public final void onResponse(ImageContainer response, boolean isImmediate) {
		// A null bitmap hides the logo. An immediate Volley response without a bitmap waits for
		// the loaded response before the animation starts.
		Bitmap bitmap = response.getBitmap();
		if (bitmap != null) {
			this.fragment.flyScreenLogo.setImageBitmap(bitmap);
			this.fragment.flyScreenLogo.setVisibility(View.VISIBLE);
		} else {
			this.fragment.flyScreenLogo.setVisibility(View.GONE);
			if (isImmediate) {
				return;
			}
		}
		this.fragment.startFlyAnimation();
	}
}
