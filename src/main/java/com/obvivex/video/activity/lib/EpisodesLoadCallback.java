package com.obvivex.video.activity.lib;

import android.text.TextUtils;

import com.obvivex.video.callback.listener.VideoDetailResourceListener;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.util.lib.UiUtils;

/**
 * 集数加载完成后的回调.
 */
class EpisodesLoadCallback implements VideoDetailResourceListener {
	final PlayVideoActivity activity;
	
	EpisodesLoadCallback(PlayVideoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Replaces the activity's episode list with the loaded page and moves the group and episode
	 * selection to episodesId. A preset id of -1 means no preset.
	 */
	@Override
	public void back(VideoDetailResourcePageInfo infos) {
		activity.episodeInfos.clear();
		activity.episodeInfos.addAll(infos.videoDetailResourceInfo);
		if (activity.presetEpisodesId != -1) {
			activity.episodesId = activity.presetEpisodesId;
		}
		// The group index is a plain quotient. With groupSize 20, episode 20 falls in group 1
		// here, but in group 0 for classes E and D, which subtract one first. groupSize must not
		// be zero.
		activity.episodeGroupIndex = activity.episodesId / activity.groupSize;
		if (activity.videoBaseInfo.classId.equals("E") || activity.videoBaseInfo.classId.equals("D")) {
			activity.episodeGroupIndex = (activity.episodesId - 1) / activity.groupSize;
			activity.videoLandSeriesGv.setNumColumns(1);
			activity.seriesAdapter.setEorD(true);
		} else {
			activity.videoLandSeriesGv.setNumColumns(5);
			activity.seriesAdapter.setEorD(false);
		}
		// With no groups only a toast is shown; nothing is cached and the adapters keep their old
		// data.
		if (activity.episodeGroups.size() <= 0) {
			UiUtils.ToastTextShort(activity.getApplicationContext(), activity.toast, "获取集数失败");
		} else {
			activity.episodeGroupAdapter.setSelectItem((String) activity.episodeGroups.get(0));
			
			// 播放某路源的第一集
			if (activity.playFirstEpisode) {
				if (TextUtils.isEmpty(activity.keyName_id)) {
					activity.seriesAdapter.setSelectItem(((VideoDetailResourceInfo) activity.episodeInfos.get(0)).id);
				} else {
					activity.seriesAdapter.setSelectItem(activity.keyName_id);
				}
				activity.seriesAdapter.setTitleItem(String.valueOf(0));

				// Cleared so later loads select by episodesId instead of restarting at the first
				// episode.
				activity.playFirstEpisode = false;
			} else {
				if (TextUtils.isEmpty(activity.keyName_id)) {
					activity.seriesAdapter.setSelectItem(((VideoDetailResourceInfo) activity.episodeInfos.get(activity.episodesId)).id);
				} else {
					activity.seriesAdapter.setSelectItem(activity.keyName_id);
				}
				activity.seriesAdapter.setTitleItem(String.valueOf(activity.episodesId));
			}
			activity.videoLandSeriesGv.setSelection(activity.episodesId);
			
			String groupName = (String) activity.episodeGroups.get(activity.episodeGroupIndex);
			activity.episodeGroupAdapter.setSelectItem(groupName);
			activity.videoSeriesLandSourceList.setSelection(activity.episodeGroupIndex);
			activity.updateSeriesPage(0);
			activity.episodeGroupAdapter.setData(activity.episodeGroups);
			activity.seriesAdapter.setData(activity.seriesItems); // 添加数据到适配器
			activity.videoSeriesLandSourceList.setAdapter(activity.episodeGroupAdapter);// 集数分组数据
			activity.videoLandSeriesGv.setAdapter(activity.seriesAdapter);

			// Cached under the current source key only after the adapters are bound.
			activity.episodeCache.put(activity.key_en, infos.videoDetailResourceInfo);
		}
	}
}
