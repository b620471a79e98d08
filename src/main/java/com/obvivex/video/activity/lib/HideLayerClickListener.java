/*
 * Click listener that hides the guide image by setting it to GONE, so it no longer takes space or
 * touches; this listener only hides it.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

/** 隐藏引导层点击事件监听类 */
class HideLayerClickListener implements View.OnClickListener {
	final PlayVideoFeatureActivity activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	HideLayerClickListener(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// 隐藏引导层
		activity.guideImage.setVisibility(View.GONE);
	}
}
