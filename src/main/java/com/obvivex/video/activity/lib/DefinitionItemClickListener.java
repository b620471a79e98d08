/*
 * Switches the playback definition when a row in the definition list is tapped. A tap on the
 * selected row only shows a toast. A new choice updates the selection, takes the address at the
 * same position from the first non-empty address list, stores the current play position and
 * restarts loading. Either way the settings panel is hidden and its slide-out animation runs.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

/**
 * 清晰度源的点击事件处理.
 */
class DefinitionItemClickListener implements AdapterView.OnItemClickListener {
	final PlayVideoActivity activity;
	
	/** 当前清晰度资源对象. */
	private final VideoPlayUrl resource;
	
	DefinitionItemClickListener(PlayVideoActivity activity, VideoPlayUrl resource) {
		this.activity = activity;
		this.resource = resource;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VideoPlayUrl resourceUrl = resource;
		// position indexes both videoResourceInfos and, below, the address lists, so the rows must
		// follow the order of those lists.
		String resolutionName = resource.videoResourceInfos.get(position).high;
		
		if (activity.videoDefualtSourceAdapter.getSelectItem().equals(resolutionName)) {
			UiUtils.ToastTextShort(activity, activity.toast, "正在播放该源");
		} else {
			activity.videoDefualtSourceAdapter.setSelectItem(resolutionName);
			resourceUrl = VideoUtil.setPlayUrl(resourceUrl);
			if (!resourceUrl.getmIphone().isEmpty()) {
				activity.uri_Url = resourceUrl.getmIphone().get(position);
			} else if (!resourceUrl.getmLink().isEmpty()) {
				activity.uri_Url = resourceUrl.getmLink().get(position);
			} else if (!resourceUrl.getmLinksList().isEmpty()) {
				activity.uri_Url = (String) ((ArrayList) resourceUrl.getmLinksList().get(position)).get(0);
			} else if (!resourceUrl.getmClientUrl().isEmpty()) {
				activity.uri_Url = resourceUrl.getmClientUrl().get(position);
			}

			// mlSeekToTime takes the position of whichever player softwareFlag selects, before
			// loading restarts.
			if (activity.softwareFlag) {
				activity.mlSeekToTime = activity.vlc_videoview.getCurrentPosition();//软解当前时间
			} else {
				activity.mlSeekToTime = activity.mediaPlayerView.getCurrentPosition();
			}

			activity.mbPrepareingVideo = false;

			// With softwareFlag set, the vlc view is released before reloading; otherwise loading
			// restarts directly.
			if (activity.softwareFlag) {
				// 切换清晰度
				if (activity.vlc_videoview != null) {
					activity.vlc_videoview.release(true);
				}
			}
			activity.startLoadingVideo(activity.mHandler);

		}

		if (!activity.settingHidden) {
			activity.videoPlaySettingLayout.setVisibility(View.GONE);//设置界面隐藏
			activity.settingHidden = true;   //默认状态
		}

		// The panel slide-out runs with the activity's bottomAnimationListener, and
		// sidePanelShowing is cleared whether or not the definition changed.
		activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
		activity.videoPlaySettingLayout.startAnimation(activity.rightHiddenAnim);
		activity.sidePanelShowing = false;

	}
}
