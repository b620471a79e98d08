/*
 * Switches the download panel to another page. It empties the download episode grid, marks the
 * tapped page label as selected and loads that page through getAllDownLoadDrama.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

class DownloadPageClickListener implements android.widget.AdapterView.OnItemClickListener {
	final VideoSeriesFragment fragment;

	DownloadPageClickListener(VideoSeriesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 下载的集数的列表显示
		fragment.downloadInfoList.clear();
		// Clearing first leaves the grid empty rather than showing the previous page's episodes.
		fragment.videoEpisodesCountNumberDownLoadAdapter.setData(fragment.downloadInfoList);
		// The label comes from episodesPage; EpisodeListCallback writes the same text into both
		// page lists.
		String pageStr = fragment.episodesPage.get(position);
		// 设置选中项
		fragment.downloadPageAdapter.setSelectItem(pageStr);
		fragment.getAllDownLoadDrama(position);
	}
}
