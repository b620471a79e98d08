package com.obvivex.video.detail;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoExpendInfo;

import java.util.List;

/**
 * Page strip of the episode picker: shows the 60 episodes of the clicked page ("61-120" is page 1)
 * and keeps the playing episode marked when it lies on that page.
 */
class PageItemClickListener implements AdapterView.OnItemClickListener {
	final Movie_TeleDialog dialog;

	PageItemClickListener(Movie_TeleDialog dialog) {
		this.dialog = dialog;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (dialog.list == null) {
			return;
		}
		dialog.teleAdapter.setSelectedFlags(dialog.currentPage, false);
		dialog.currentPage = position;
		dialog.offset = position * 60;
		dialog.teleAdapter.setSelectedFlags(position, true);
		dialog.teleAdapter.notifyDataSetChanged();
		int end = Math.min(dialog.offset + 60, dialog.totalCount);
		dialog.expendInfos.clear();
		dialog.expendInfos.addAll((List<VideoExpendInfo>) dialog.list.subList(dialog.offset, end));
		dialog.episodesAdapter.setItemList(dialog.expendInfos);
		for (int i = 0; i < dialog.expendInfos.size(); i++) {
			dialog.episodesAdapter.setSelectedFlags(i, false);
		}
		dialog.setEpisodeSelected(dialog.episodeIndex, true);
		dialog.episodesAdapter.notifyDataSetChanged();
	}
}
