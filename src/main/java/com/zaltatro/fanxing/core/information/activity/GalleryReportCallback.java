package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.photo.PraiseListener;

/**
 * 举报照片的回调
 */
final class GalleryReportCallback implements PraiseListener {
	private PhotoGalleryActivity activity;

	GalleryReportCallback(PhotoGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		activity.toast = AppUtils.showShortToast(activity.activityContext, "举报成功");
	}

	@Override
	public final void onFailure(String errorMessage) {
		activity.toast = AppUtils.showShortToast(activity.activityContext, errorMessage);
	}
}
