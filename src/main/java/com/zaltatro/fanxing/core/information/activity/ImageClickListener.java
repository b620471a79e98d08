/*
 * Reloads the verification-code image in the leave-message dialog when it is tapped. It calls
 * AppUtils.loadImageWithDeviceId with the tag "message" to fill the given ImageView.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/** 验证码图片点击事件监听器 */
final class ImageClickListener implements View.OnClickListener {

	private InformationLeaveMessageActivity activity;
	private ImageView imageView;
	
	ImageClickListener(InformationLeaveMessageActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}
	
	@Override
	public final void onClick(View v) {
		// 刷新验证码
		AppUtils.loadImageWithDeviceId(activity.activityContext, imageView, "message");
	}
}
