/*
 * Fills the activity's episode views once a page of episode details arrives. It replaces
 * allEpisodes, picks the current episode index (from intentPosition unless that is -1) and derives
 * the page group that holds it. It then marks the selected episode and group, loads that page's
 * episodes, binds both adapters to their views and caches the list in sourceMap under key_en. If
 * episodePages is empty, it only shows a failure toast.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;

import com.obvivex.video.callbacks.player.ApResultListener;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.util.lib.UiUtils;

/**
 * 集数加载完成后的回调.
 */
class EpisodesLoadCallback implements ApResultListener {
	final PlayVideoActivity activity;
	
	EpisodesLoadCallback(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(VideoDetailResourcePageInfo infos) {
		activity.allEpisodes.clear();
		activity.allEpisodes.addAll(infos.videoDetailResourceInfo);
		if (activity.intentPosition != -1) {
			activity.episodesId = activity.intentPosition;
		}
		// The page is found by integer division: with pageSize 20, episode 20 gives page 1, but
		// for class E or D (20-1)/20 gives page 0, and those items show in one column instead of
		// five.
		activity.pageIndex = activity.episodesId / activity.pageSize;
		if (activity.videoBaseInfo.classId.equals("E") || activity.videoBaseInfo.classId.equals("D")) {
			activity.pageIndex = (activity.episodesId - 1) / activity.pageSize;
			activity.videoLandSeriesGv.setNumColumns(1);
			activity.playDetailAdapter.setEorD(true);
		} else {
			activity.videoLandSeriesGv.setNumColumns(5);
			activity.playDetailAdapter.setEorD(false);
		}
		// episodePages is not filled here, so it must already be populated; the toast branch
		// leaves the adapters unchanged.
		if (activity.episodePages.size() <= 0) {
			UiUtils.ToastTextShort(activity.getApplicationContext(), activity.toast, "获取集数失败");
		} else {
			activity.episodesAdapter.setSelectItem(activity.episodePages.get(0));
			
			// 播放某路源的第一集
			if (activity.autoPlaySource) {
				if (TextUtils.isEmpty(activity.keyName_id)) {
					activity.playDetailAdapter.setSelectItem(activity.allEpisodes.get(0).id);
				} else {
					activity.playDetailAdapter.setSelectItem(activity.keyName_id);
				}
				activity.playDetailAdapter.setTitleItem(String.valueOf(0));

				activity.autoPlaySource = false;
			} else {
				if (TextUtils.isEmpty(activity.keyName_id)) {
					activity.playDetailAdapter.setSelectItem(activity.allEpisodes.get(activity.episodesId).id);
				} else {
					activity.playDetailAdapter.setSelectItem(activity.keyName_id);
				}
				activity.playDetailAdapter.setTitleItem(String.valueOf(activity.episodesId));
			}
			activity.videoLandSeriesGv.setSelection(activity.episodesId);
			
			// episodePages must have more than pageIndex entries or get throws.
			String groupName = activity.episodePages.get(activity.pageIndex);
			activity.episodesAdapter.setSelectItem(groupName);
			activity.videoSeriesLandSourceList.setSelection(activity.pageIndex);
			activity.loadEpisodePage(activity.pageIndex);
			activity.episodesAdapter.setData(activity.episodePages);
			activity.playDetailAdapter.setData(activity.pageEpisodes); // 添加数据到适配器
			activity.videoSeriesLandSourceList.setAdapter(activity.episodesAdapter);// 集数分组数据
			activity.videoLandSeriesGv.setAdapter(activity.playDetailAdapter);

			activity.sourceMap.put(activity.key_en, infos.videoDetailResourceInfo);
		}
	}
}
