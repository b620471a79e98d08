/*
 * Switches the video source when the user picks an item in the source list. The pick is matched
 * against the adapter's current selection by its high value, and picking the source already
 * playing only shows a toast. Otherwise it selects the new source and takes the URL at the same
 * position from the first non-empty list of the rebuilt play info. It then keeps the current
 * playback position as the resume point and restarts loading.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

class SourceItemClickListener3 implements AdapterView.OnItemClickListener {

	final PlayVideoActivity_Local activity;

	private final VideoPlayUrl videoInfo;

	SourceItemClickListener3(PlayVideoActivity_Local activity, VideoPlayUrl videoInfo) {
		this.activity = activity;
		this.videoInfo = videoInfo;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String type = videoInfo.videoResourceInfos.get(position).high;

		if (activity.videoDefualtSourceAdapter.getSelectItem().equals(type)) {
			UiUtils.ToastTextShort(activity, activity.toast, "正在播放该源");
			return;
		} else {
			activity.videoDefualtSourceAdapter.setSelectItem(type);
			VideoPlayUrl videoInfoUrl = VideoUtil.setPlayUrl(videoInfo);
			// The lists are tried in a fixed order, and if all are empty, uri_Url keeps its old
			// value. The clicked position indexes the chosen list directly.
			if (!videoInfoUrl.getmIphone().isEmpty()) {
				activity.uri_Url = videoInfoUrl.getmIphone().get(position);
			} else if (!videoInfoUrl.getmLink().isEmpty()) {
				activity.uri_Url = videoInfoUrl.getmLink().get(position);
			} else if (!videoInfoUrl.getmLinksList().isEmpty()) {
				// Each entry in this list is itself a list of URLs, and only the first one is
				// used.
				activity.uri_Url = videoInfoUrl.getmLinksList().get(position).get(0);
			} else if (!videoInfoUrl.getmClientUrl().isEmpty()) {
				activity.uri_Url = videoInfoUrl.getmClientUrl().get(position);
			}
			if (activity.softwareFlag) {
				// The position is read from the active player, so the new source resumes where the
				// old one was.
				activity.mlSeekToTime = activity.vlc_videoview.getCurrentPosition();
			} else {
				activity.mlSeekToTime = activity.mediaPlayerView.getCurrentPosition();
			}
			activity.startLoadingVideo(activity.mHandler);
		}
	}
	
}
