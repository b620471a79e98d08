/*
 * Switches the play panel to another episode page. It empties both play grids, marks the tapped
 * label in pageAdapter and pageSelectAdapter, scrolls the page list to it and loads that page
 * through getAllDrama.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

class EpisodePageClickListener implements android.widget.AdapterView.OnItemClickListener  {
	final VideoSeriesFragment fragment;

	EpisodePageClickListener(VideoSeriesFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		fragment.episodesInfoListForPage.clear();
		fragment.videoEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);
		fragment.videoPlayEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);

		String pageStr = fragment.episodesPage.get(position);
		// 设置选中项
		fragment.pageAdapter.setSelectItem(pageStr);
		fragment.pageSelectAdapter.setSelectItem(pageStr);
		
		// position serves both as the label index in episodesPage and as the page number passed to
		// getAllDrama.
		fragment.seriesList.setSelection(position); // 选中分页
		fragment.getAllDrama(position);
	}
}
