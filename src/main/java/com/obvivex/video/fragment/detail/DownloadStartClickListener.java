/*
 * On confirm, collects the full episode record for each selected download id, in selection order.
 * The records go with the source key, detail info and current definition text to a service in this
 * app, using the action "com.obvivex.video.kankedownsavedate". The popup then closes and a success
 * toast shows. If no id matches an episode, nothing is sent and the popup stays open.
 */
package com.obvivex.video.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;

class DownloadStartClickListener implements View.OnClickListener {
	final VideoSeriesFragment fragment;

	DownloadStartClickListener(VideoSeriesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) { // 点击确定按钮
		ArrayList<VideoDetailResourceInfo> ldl = new ArrayList<VideoDetailResourceInfo>();
		for (int i = 0; i < fragment.episodesDownLoadId.size(); i++) {
			String subTitleId = fragment.episodesDownLoadId.get(i);
			// Each selected id is matched against every episode; an id that matches several
			// records adds each of them.
			for (int j = 0; j < fragment.episodesInfoList.size(); j++) {
				if (fragment.episodesInfoList.get(j).id.equals(subTitleId)) {
					ldl.add(fragment.episodesInfoList.get(j));
				}
			}
		}
		if (ldl.size() > 0) {
			Intent intent = new Intent();
			intent.setAction("com.obvivex.video.kankedownsavedate");
			// A service intent must name its package (API 21 and later).
			intent.setPackage(fragment.getActivity().getPackageName());
			// The list goes in as a Serializable extra, so every VideoDetailResourceInfo in it
			// must serialize.
			intent.putExtra("list", ldl);
			intent.putExtra("key_en", fragment.key_en);
			intent.putExtra("videoInfo", fragment.videoDetailInfo);
			intent.putExtra("defaultInfo", fragment.activity.definitionText.getText().toString().trim());
			fragment.getActivity().startService(intent);
			fragment.activity.downLoadPopupWindow.dismiss();
			UiUtils.ToastTextShort(fragment.getActivity(), fragment.toast, "加入缓存成功!");
		}
	}
}
