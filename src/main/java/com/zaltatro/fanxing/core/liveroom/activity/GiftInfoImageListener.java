package com.zaltatro.fanxing.core.liveroom.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * 礼物图加载完成后的回调：
 * 成功：显示礼物图片；
 * 失败：隐藏礼物图片。
 * 两种情况都开始礼物信息展示动画。
 */
final class GiftInfoImageListener implements ImageListener {
	private LiveRoomPlayGiftInfoFragment fragment;

	GiftInfoImageListener(LiveRoomPlayGiftInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Errors hide the gift image but still start the display animation.
		this.fragment.roomGiftImage.setVisibility(View.GONE);
		this.fragment.startAnimation();
	}

	@Override
	public final void onResponse(ImageContainer response, boolean isImmediate) {
		// An immediate Volley response without a bitmap waits for the load; any other null bitmap
		// hides the image. The animation starts on both paths.
		Bitmap bitmap = response.getBitmap();
		if (bitmap == null && isImmediate) {
			return;
		}
		if (bitmap != null) {
			this.fragment.roomGiftImage.setImageBitmap(bitmap);
			this.fragment.roomGiftImage.setVisibility(View.VISIBLE);
		} else {
			this.fragment.roomGiftImage.setVisibility(View.GONE);
		}
		this.fragment.startAnimation();
	}
}
