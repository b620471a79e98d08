/*
 * Toggles select-all in the download panel. Each tap rebuilds episodesInfoID from the current
 * download page's ids and empties the selection. When isSelectAll is true, it selects the ids not
 * found in activity.downCache or in the stored download records, and adds them to downCache. When
 * it is false, the selection stays empty. The flag flips after every tap; the text color and
 * confirm button show whether anything ended up selected.
 */
package com.obvivex.video.fragment.detail;

import android.graphics.Color;
import android.view.View;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

class SelectAllDownloadClickListener implements View.OnClickListener {
	final VideoSeriesFragment fragment;
	SelectAllDownloadClickListener(VideoSeriesFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) { // 点击全选
		// The stored downloads are queried on every tap, before the flag is checked, so this
		// happens even when deselecting.
		ArrayList<DownloadInfo> psList = DownloadVideoDao.getIntance(fragment.activity).queryALLData();
		fragment.episodesInfoID.clear();
		for (int i = 0; i < fragment.downloadInfoList.size(); i++) {
			fragment.episodesInfoID.add(fragment.downloadInfoList.get(i).id);
		}
		fragment.episodesDownLoadId.clear();
		if (fragment.isSelectAll) {
			if (psList != null && psList.size() != 0) {
				// 第一个步骤先剔除缓存队列里有的
				if (fragment.activity.downCache != null && fragment.activity.downCache.size() > 0) {
					// The cache is only consulted when stored records exist; with none, the else
					// branch below selects every id on the page.
					for (String strId : fragment.activity.downCache) {
						for (int i = 0; i < fragment.episodesInfoID.size(); i++) {

							if (fragment.episodesInfoID.get(i).equals(strId)) {
								fragment.episodesInfoID.remove(i);
							}
						}
					}
				}
				for (int ii = 0; ii < psList.size(); ii++) {
					String downloadId = psList.get(ii).subTitleId;
					for (int i = 0; i < fragment.episodesInfoID.size(); i++) {
						if (fragment.episodesInfoID.get(i).equals(downloadId)) {
							fragment.episodesInfoID.remove(i);
						}
					}
				}
				if (fragment.episodesInfoID.size() > 0) {
					fragment.episodesDownLoadId.addAll(fragment.episodesInfoID); // 放入下载队列
					// Selected ids also go into downCache, so a later select-all leaves them out.
					fragment.activity.downCache.addAll(fragment.episodesDownLoadId);
				}
			} else {
				fragment.episodesDownLoadId.addAll(fragment.episodesInfoID); // 放入下载队列
				fragment.activity.downCache.addAll(fragment.episodesDownLoadId);
			}
		}
		// Flipping after the work means the next tap does the opposite action.
		fragment.isSelectAll = !fragment.isSelectAll;
		fragment.videoEpisodesCountNumberDownLoadAdapter.setSelectItem(fragment.episodesDownLoadId);

		if (fragment.episodesDownLoadId.size() == 0) {
			// Gray signals an empty selection; otherwise the theme color from
			// AppPreferences.colorString is used.
			fragment.activity.SelectAllText.setTextColor(Color.rgb(119, 119, 119));
			fragment.activity.playDownLoadOk.setBackgroundResource(DrawableResources.download_ok);
		} else {
			fragment.activity.SelectAllText.setTextColor(Color.parseColor(AppPreferences.colorString));
			fragment.activity.playDownLoadOk.setBackgroundResource(DrawableResources.download_ok_press);
		}
	}
}
