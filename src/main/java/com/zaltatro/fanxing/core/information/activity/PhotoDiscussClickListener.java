/*
 * Click listener that calls AppUtils.loadImageWithDeviceId with the "photodiscuss" key, loading
 * into the image view it was given and using the activity's context.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class PhotoDiscussClickListener implements View.OnClickListener {
	private PhotoCommentActivity activity;
	private ImageView imageView;

	PhotoDiscussClickListener(PhotoCommentActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public final void onClick(View v) {
		AppUtils.loadImageWithDeviceId(activity.activityContext, imageView, "photodiscuss");
	}
}
