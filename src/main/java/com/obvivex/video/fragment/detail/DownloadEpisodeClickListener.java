/*
 * Toggles one episode id in the fragment's download selection when an item in the download grid is
 * tapped. It then pushes the selection to the download adapter and sets the confirm button's
 * background to the empty or the non-empty image. Nothing happens when videoDetailInfo is set and
 * the DAO's isHasInfors returns false for this id.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.resources.DrawableResources;

class DownloadEpisodeClickListener implements android.widget.AdapterView.OnItemClickListener {

	final VideoSeriesFragment fragment;

	DownloadEpisodeClickListener(VideoSeriesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes downloadInfoList, so the grid's adapter must be backed by that same
		// list.
		String subTitleId = fragment.downloadInfoList.get(position).id;
		if (fragment.videoDetailInfo == null
				|| DownloadVideoDao.getIntance(fragment.activity).isHasInfors(fragment.videoDetailInfo.id, fragment.videoDetailInfo.classId, fragment.key_en, subTitleId)) {
			for (int i = 0; i < fragment.episodesDownLoadId.size(); i++) {
				// 如果有重复
				if (fragment.episodesDownLoadId.get(i).equals(subTitleId)) {
					// A tapped id that is already selected is removed and the method returns. An
					// id is only added when no match exists, so the list never holds duplicates.
					fragment.episodesDownLoadId.remove(i);
					fragment.videoEpisodesCountNumberDownLoadAdapter.setSelectItem(fragment.episodesDownLoadId);
					if (fragment.episodesDownLoadId.size() == 0) {
						fragment.activity.playDownLoadOk.setBackgroundResource(DrawableResources.download_ok);
					} else {
						fragment.activity.playDownLoadOk.setBackgroundResource(DrawableResources.download_ok_press);
					}
					return;
				}
			}
			fragment.episodesDownLoadId.add(subTitleId);
			fragment.videoEpisodesCountNumberDownLoadAdapter.setSelectItem(fragment.episodesDownLoadId);
			if (fragment.episodesDownLoadId.size() == 0) {
				fragment.activity.playDownLoadOk.setBackgroundResource(DrawableResources.download_ok);
			} else {
				fragment.activity.playDownLoadOk.setBackgroundResource(DrawableResources.download_ok_press);
			}
		}
	}
}
