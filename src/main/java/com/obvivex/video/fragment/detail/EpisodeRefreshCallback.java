/*
 * Applies one refreshed page of episodes to the play grids for classes T, E, C, D and S, and
 * ignores a null result. The page replaces episodesInfoListForPage, and the page's first episode
 * id is selected in both grids. The title, by contrast, is read from the full episodesInfoList at
 * episodesId.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.ApResultListener;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;

class EpisodeRefreshCallback implements ApResultListener {
	final VideoSeriesFragment fragment;

	EpisodeRefreshCallback(VideoSeriesFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void back(VideoDetailResourcePageInfo videoDetailResourcePageInfo) {
		if (videoDetailResourcePageInfo != null) {
			// Unlike EpisodeListCallback, CT and O results are not applied here.
			if ("T".equals(fragment.videoDetailInfo.classId) || "E".equals(fragment.videoDetailInfo.classId) || "C".equals(fragment.videoDetailInfo.classId)
					|| "D".equals(fragment.videoDetailInfo.classId) || "S".equals(fragment.videoDetailInfo.classId)) {
				fragment.episodesInfoListForPage.clear();
				fragment.episodesInfoListForPage.addAll(videoDetailResourcePageInfo.videoDetailResourceInfo);
				// 设置选中项
				fragment.videoEpisodesCountNumberAdapter.setSelectItem(fragment.episodesInfoListForPage.get(0).id);
				fragment.videoEpisodesCountNumberAdapter.setTitleItem(fragment.episodesInfoList.get(fragment.episodesId).deTitle);
				fragment.videoPlayEpisodesCountNumberAdapter.setSelectItem(fragment.episodesInfoListForPage.get(0).id);
				fragment.videoEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);
				fragment.videoPlayEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);
			} else if ("M".equals(fragment.videoDetailInfo.classId)) {
				if (videoDetailResourcePageInfo.videoDetailResourceInfo.isEmpty()) {

				} else {

				}
			}
		}
	}

}
