/*
 * Switches the episode source when a source entry is tapped; tapping the source already in key_en
 * only shows a toast. For a new source, it records the key on the fragment and the activity,
 * empties the page labels and episode lists, and replaces the three page adapters with new ones.
 * It maps episodesId back to normal order if the list was reversed, fetches the new source's
 * episodes through getDramaTotal, then clears the download selection and resets sorting to normal.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.adapter2.EpisodeSourceAdapter;
import com.obvivex.video.adapter2.EpisodeSourceListAdapter;
import com.obvivex.video.adapter2.EpisodesAdapter;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.util.lib.UiUtils;

class SourceItemClickListener implements android.widget.AdapterView.OnItemClickListener  {
	final VideoSeriesFragment fragment;

	SourceItemClickListener(VideoSeriesFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// 视频源点击事件
		fragment.activity.isIqiyiFlag = false;
		// setSourcePlayId and webKey_en are updated before the same-source check, so they change
		// even when the current source is tapped.
		fragment.setSourcePlayId(position);
		fragment.activity.webKey_en = fragment.resourceInfoList.get(position).key_en;
		// 正在播放该源
		if (!fragment.key_en.equals(fragment.resourceInfoList.get(position).key_en)) {
			fragment.loadProgress.setVisibility(View.VISIBLE);
			fragment. isLoading = true;
			fragment.videoEpisodesSourceAdapter.setSelectItem(fragment.resourceInfoList.get(position).key_en);
			fragment.key_en = fragment.resourceInfoList.get(position).key_en;
			fragment.activity.fragmentSource = fragment.resourceInfoList.get(position).key_en;
			fragment.episodesPage.clear();
			fragment.episodesDownLoadPage.clear();
			fragment.pageAdapter.setData(fragment.episodesPage);
			fragment.downloadPageAdapter.setData(fragment.episodesDownLoadPage);
			fragment.pageSelectAdapter.setData(fragment.episodesPage);
			fragment.episodesInfoListForPage.clear();
			fragment.downloadInfoList.clear();
			fragment.videoEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);
			fragment.videoPlayEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);
			fragment.videoEpisodesCountNumberDownLoadAdapter.setData(fragment.downloadInfoList);
			fragment.videoEpisodesCountNumberDownLoadAdapter.setSource(fragment.key_en);
			// 重新创建分页适配器
			fragment.pageAdapter = new EpisodeSourceAdapter(fragment.getActivity());
			fragment.downloadPageAdapter = new EpisodeSourceListAdapter(fragment.getActivity());
			// The new page adapters are attached to both page lists; pageSelectAdapter is replaced
			// but not attached to a view here.
			fragment.seriesList.setAdapter(fragment.pageAdapter);
			fragment.activity.videoDownLoadSeriesList.setAdapter(fragment.downloadPageAdapter);
			fragment.pageSelectAdapter = new EpisodesAdapter(fragment.getActivity());
			if (fragment.reversed) {
				// Converts a reversed position to a normal one using the old source's list.
				// Example: with 10 episodes and episodesId 2, the result is 10 - 1 - 2 = 7, the
				// same episode counted from the start.
				fragment.episodesId = fragment.episodesInfoList.size() - 1 - fragment.episodesId;
			}
			fragment.sourceIndex = position;
			fragment.activity.indexPosition = position;

			// The index passed here is already in normal order, to match reversed being set to
			// false below.
			fragment.getDramaTotal(fragment.episodesId);
			// 清空下载队列
			fragment.episodesDownLoadId.clear();
			// 恢复正序
			fragment.reversed = false;
			// The icon is reset so it matches reversed = false.
			fragment.privativeImage.setImageResource(DrawableResources.positive);
		} else {
			UiUtils.ToastTextShort(fragment.getActivity(), fragment.toast, "正在播放该源");
		}
	}
}
