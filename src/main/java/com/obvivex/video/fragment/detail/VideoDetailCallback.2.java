package com.obvivex.video.fragment.detail;

import android.view.View;

import com.obvivex.video.callback.extra.OnVideoDetailInter;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.util.lib.UiUtils;

class VideoDetailCallback implements OnVideoDetailInter {
	private final VideoDetailsFragment outer;

	VideoDetailCallback(VideoDetailsFragment videoDetailsFragment) {
		this.outer = videoDetailsFragment;
	}

	@Override
	public void back(VideoDetailInfo videoInfo) {
		// The bar is hidden on both paths. On null, the refresh view stays hidden and only a toast
		// appears.
		outer.loadingBar.setVisibility(View.GONE);
		if (videoInfo == null) {
			UiUtils.ToastTextShort(outer.getActivity(), outer.toast, "没有详情");
			return;
		} else {
			// This must be assigned before showVideoDetail, which reads it.
			outer.videoDetailInfo = videoInfo;
			outer.refreshView.setVisibility(View.VISIBLE);
			outer.showVideoDetail(); // 显示详情
		}
	}
}
