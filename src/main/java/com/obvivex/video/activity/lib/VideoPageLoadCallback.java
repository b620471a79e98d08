/*
 * Applies one page of list results to the playlist, but only when lodid equals lastLoadTime. A
 * stale reply is ignored entirely, and the progress bar is left as it is. A current reply's hot
 * videos are appended to dataList. On a refresh or the first batch, the item found for channelId
 * is selected, its APK URL is loaded and its title and link are shown.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.UiUtils;

class VideoPageLoadCallback implements PageInfoLongListener {
		final VideoPlaylist playlist;
		private final boolean refresh;

		VideoPageLoadCallback(VideoPlaylist lrcPlayActivity, boolean refresh) {
			playlist = lrcPlayActivity;
			this.refresh = refresh;
		}

		@Override
		public void back(VideoBasePageInfo response, long lodid) {
			if (lodid == playlist.lastLoadTime) {
				playlist.progressBar.setVisibility(View.GONE);
				if (response != null) {
					if (playlist.videoInfo != null) {
						if (refresh) {
							playlist.videoInfo.getVideoBaseInfo().clear();
						}
						playlist.videoInfo = response;
					} else {
						playlist.videoInfo = response;
					}
					if (refresh) {
						playlist.sourceUrl = playlist.videoInfo.getTotalrecords();
					}
					if (playlist.videoInfo != null && playlist.videoInfo.getHotVideoInfo() != null && playlist.videoInfo.getHotVideoInfo().size() > 0) {
						// This is read before addAll, so the first batch triggers selection even
						// without a refresh.
						boolean firstPage = playlist.dataList.isEmpty();
						playlist.dataList.addAll(playlist.videoInfo.getHotVideoInfo());
						playlist.adapter.setData(playlist.dataList);
						if (refresh || firstPage) {
							playlist.findPositionByUrl(playlist.channelId);
							playlist.adapter.setVideoId(playlist.positionID);
							playlist.loadAPKUrl(playlist.dataList.get(playlist.positionID));
							playlist.links = playlist.dataList.get(playlist.positionID).url;
							playlist.titleView.setText(playlist.dataList.get(playlist.positionID).title);
							playlist.urlView.setText(playlist.links);
							playlist.activity.play_load_tv.setText(playlist.links);
							playlist.listView.setSelection(playlist.positionID);
						}
						// loading is cleared only when items were appended; after a no-data or
						// network-error reply it stays set.
						playlist.loading = false;
					} else {
						UiUtils.ToastTextShort(playlist.activity, playlist.toast, "没有数据");
					}
				} else {
					UiUtils.ToastTextShort(playlist.activity, playlist.toast, "网络错误");
				}
			}
		}
	}
