/*
 * Takes the first episode list returned for the current source and builds the fragment's paging
 * and selection state from it. A null result shows a network-error toast. Results are ignored when
 * the top activity is not VideoDetailActivity. For episodic classes, it turns the episode count
 * into page labels, sets grid columns per class and fills the page and episode adapters. It then
 * finds the episode matching keyName_id, selects its page and loads that page for playing and
 * downloading. Last, it either sets the activity's video URL or, for source "other1", starts an
 * address load through loadApkUrl.
 */
package com.obvivex.video.fragment.detail;

import android.app.Activity;
import android.view.View;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.callbacks.player.ApResultListener;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.UiUtils;

class EpisodeListCallback implements ApResultListener {

	final VideoSeriesFragment fragment;

	EpisodeListCallback(VideoSeriesFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void back(VideoDetailResourcePageInfo videoDetailResourcePageInfo) {
		// The progress view is hidden for every reply, including a null one and one dropped by the
		// activity check below.
		fragment.loadProgress.setVisibility(View.GONE);
		if (videoDetailResourcePageInfo != null) {
			// 已获得当前Activity活动
			Activity activity = AppManager.getAppManager().currentActivity();
			// 判断当前栈顶Activity是否在播放页
			// 如果不等于视频播放页就不处理
			if (!(activity instanceof VideoDetailActivity)) {
				return;
			}
			// Only the episodic classes T, E, C, D, S, CT and O are paged. An M result currently changes
			// nothing.
			if ("T".equals(fragment.videoDetailInfo.classId) || "E".equals(fragment.videoDetailInfo.classId) || "C".equals(fragment.videoDetailInfo.classId) || "D".equals(fragment.videoDetailInfo.classId)
					|| "S".equals(fragment.videoDetailInfo.classId) || "CT".equals(fragment.videoDetailInfo.classId) || "O".equals(fragment.videoDetailInfo.classId)) {
				Integer.parseInt(videoDetailResourcePageInfo.totalPage);
				Integer.parseInt(videoDetailResourcePageInfo.currentPage);
				Integer.parseInt(videoDetailResourcePageInfo.totalrecords);
				Integer.parseInt(videoDetailResourcePageInfo.pageSize);
				// 每页集数
				int pages = fragment.episodesPerPage;
				int count = 0;
				// b is the total episode count. Example with pages = 30. For b = 75, i = 0 gives
				// "1-30" (count 30); i = 1 gives "31-60" (count 60); 60 + 30 > 75 adds "61-75" and
				// stops. For b = 60 the count == b check stops after "31-60". For b = 20, b <=
				// pages gives the single label "1-20". For b = 0 the loop never runs.
				int b = videoDetailResourcePageInfo.videoDetailResourceInfo.size();
				fragment.episodesPage.clear();
				fragment.episodesInfoListForPage.clear();
				fragment.episodesInfoList.clear();
				// **************计算播放页*****************
				for (int i = 0; i < b; i++) {
					// 如果总集数不大于每页集数,则不需要分页，只有一页，直接跳出
					if (b <= pages) {
						// 播放页
						fragment.episodesPage.add(String.valueOf(count + 1) + "-" + b);
						// 下载页
						fragment.episodesDownLoadPage.add(String.valueOf(++count) + "-" + b);
						break;
					}
					fragment.episodesPage.add(String.valueOf(count + 1) + "-" + (i + 1) * pages);
					// The download label is built with ++count, so it equals the play label built
					// from count + 1.
					fragment.episodesDownLoadPage.add(String.valueOf(++count) + "-" + (i + 1) * pages);
					count = (i + 1) * pages;
					// 计算到两边的值相等跳出
					if (count == b) {
						break;
					}
					// 如果该页的末尾集数大于总集数 则就要额外加一页
					if ((count + pages) > b) {
						fragment.episodesPage.add(String.valueOf(count + 1) + "-" + b);
						fragment.episodesDownLoadPage.add(String.valueOf(++count) + "-" + b);
						break;
					}
				}
				// **************计算播放页*****************
				if ("E".equals(fragment.videoDetailInfo.classId) || "D".equals(fragment.videoDetailInfo.classId)) {
					// 单列显示
					fragment.seriesGrid.setNumColumns(1);
					fragment.activity.videoDownLoadSeriesGv.setNumColumns(1);
					fragment.videoEpisodesCountNumberAdapter.setEorD(true);
					// The download adapter may not exist yet; the play adapters are used here
					// without a null check.
					if (fragment.videoEpisodesCountNumberDownLoadAdapter != null) {
						fragment.videoEpisodesCountNumberDownLoadAdapter.setEorD(true);
					}
					fragment.videoPlayEpisodesCountNumberAdapter.setEorD(true);
				} else if ("T".equals(fragment.videoDetailInfo.classId) || "C".equals(fragment.videoDetailInfo.classId) || "S".equals(fragment.videoDetailInfo.classId)) {
					fragment.seriesGrid.setNumColumns(5);
					fragment.activity.videoDownLoadSeriesGv.setNumColumns(5);
					fragment.videoEpisodesCountNumberAdapter.setEorD(false);
					if (fragment.videoEpisodesCountNumberDownLoadAdapter != null) {
						fragment.videoEpisodesCountNumberDownLoadAdapter.setEorD(false);
					}
					fragment.videoPlayEpisodesCountNumberAdapter.setEorD(false);
				}
				// 没有分页则提示获取集数失败
				if (fragment.episodesPage.size() > 0) {
					if (fragment.pageAdapter != null) {
						// 设置选中项
						fragment.pageAdapter.setSelectItem(fragment.episodesPage.get(0));
						fragment.pageAdapter.setData(fragment.episodesPage);
					}

					if (fragment.downloadPageAdapter != null) {
						// 设置选中项
						fragment.downloadPageAdapter.setSelectItem(fragment.episodesPage.get(0));
						fragment.downloadPageAdapter.setData(fragment.episodesPage);
					}

					if (fragment.pageSelectAdapter != null) {
						// 设置选中项
						fragment.pageSelectAdapter.setSelectItem(fragment.episodesPage.get(0));
						fragment.pageSelectAdapter.setData(fragment.episodesPage);
					}

					// 集数
					fragment.episodesInfoList.addAll(videoDetailResourcePageInfo.videoDetailResourceInfo);
					// The full episode list is also stored under the current source key in
					// sourceForEpisodes.
					fragment.sourceForEpisodes.put(fragment.key_en, videoDetailResourcePageInfo.videoDetailResourceInfo);
					// 获得ID号在集列表中的第几集
					for (int i = 0; i < fragment.episodesInfoList.size(); i++) {
						// keyName_id must be non-null. If no episode matches, episodesId keeps its
						// earlier value.
						if (fragment.keyName_id.equals(fragment.episodesInfoList.get(i).id)) {
							fragment.episodesId = i;
							fragment.updatePageIndex();
							break;
						}
					}
					// With more than 30 episodes, only the first episodesPerPage entries fill the
					// grid; otherwise all of them do.
					if (fragment.episodesInfoList.size() > 30) {
						// 只显示第一页
						for (int i = 0; i < fragment.episodesPerPage; i++) {
							fragment.episodesInfoListForPage.add(fragment.episodesInfoList.get(i));
						}
					} else {
						for (int i = 0; i < fragment.episodesInfoList.size(); i++) {
							fragment.episodesInfoListForPage.add(fragment.episodesInfoList.get(i));
						}
					}
					fragment.videoEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);
					fragment.videoPlayEpisodesCountNumberAdapter.setData(fragment.episodesInfoListForPage);
					if (fragment.videoEpisodesCountNumberDownLoadAdapter != null) {
						fragment.videoEpisodesCountNumberDownLoadAdapter.setData(fragment.episodesInfoListForPage);
						fragment.videoEpisodesCountNumberDownLoadAdapter.setvideoDetailInfo(fragment.videoDetailInfo);
						fragment.videoEpisodesCountNumberDownLoadAdapter.setSource(fragment.key_en);
					}
					// An episodesId past the end of the list is reset to 0 with a toast, so the
					// get calls below stay in range.
					if (videoDetailResourcePageInfo.videoDetailResourceInfo.size() <= fragment.episodesId) {
						UiUtils.ToastTextShort(fragment.getActivity(), fragment.toast, "没有该集");
						fragment.episodesId = 0;
						fragment.updatePageIndex();
					}
					// 设置选中项
					fragment.videoEpisodesCountNumberAdapter.setTitleItem(fragment.episodesInfoList.get(fragment.episodesId).deTitle);
					fragment.videoEpisodesCountNumberAdapter.setSelectItem(fragment.episodesInfoList.get(fragment.episodesId).id);
					fragment.videoPlayEpisodesCountNumberAdapter.setSelectItem(fragment.episodesInfoList.get(fragment.episodesId).id);
					fragment.episodeTitle = fragment.episodesInfoList.get(fragment.episodesId).deTitle;
					// keyName_id is rewritten from the chosen episode, so after the reset above it
					// names the first episode.
					fragment.keyName_id = fragment.episodesInfoList.get(fragment.episodesId).id;
					// ================分页
					String pageStr = fragment.episodesPage.get(fragment.pageIndex);
					fragment.seriesList.setSelection(fragment.pageIndex); // 选中分页
					// 设置选中项
					if (fragment.pageAdapter != null) {
						fragment.pageAdapter.setSelectItem(pageStr);
					}
					if (fragment.downloadPageAdapter != null) {
						fragment.downloadPageAdapter.setSelectItem(pageStr);
					}
					if (fragment.pageSelectAdapter != null) {
						fragment.pageSelectAdapter.setSelectItem(pageStr);
					}

					// Both the play grid and the download grid load the page that holds the
					// selected episode.
					fragment.getAllDrama(fragment.pageIndex);
					fragment.getAllDownLoadDrama(fragment.pageIndex);
					fragment.detailResourceInfo = fragment.episodesInfoList.get(fragment.episodesId);
					// For every source except "other1", the episode's link is used directly;
					// "other1" goes through loadApkUrl instead.
					if (!fragment.key_en.equals("other1")) {
						fragment.activity.videourl = fragment.episodesInfoList.get(fragment.episodesId).link;
					} else {
						if (fragment.activity.histroyVideoBaseInfo != null) {
							VideoDetailResourceInfo videoDetailResource = null;
							// subTitleName is used as a 1-based episode number: 3 picks index 2,
							// and 0 picks index 0. A value larger than the list falls back to
							// episodesId.
							if (fragment.subTitleName > fragment.episodesInfoList.size()) {
								videoDetailResource = fragment.episodesInfoList.get(fragment.episodesId);
							} else if (fragment.subTitleName > 0) {
								videoDetailResource = fragment.episodesInfoList.get(fragment.subTitleName - 1);
							} else {
								videoDetailResource = fragment.episodesInfoList.get(fragment.subTitleName);
							}
							fragment.loadApkUrl(videoDetailResource);
							fragment.activity.videoDetailResourceInfo = videoDetailResource;
						} else {
							fragment.loadApkUrl(fragment.episodesInfoList.get(fragment.episodesId));
							fragment.activity.videoDetailResourceInfo = fragment.episodesInfoList.get(fragment.episodesId);
						}
					}
					// Returning after success means the failure toast below only shows when no
					// page label was built, for example with zero episodes.
					return;
				}
				UiUtils.ToastTextShort(fragment.getActivity(), fragment.toast, "获取集数失败");
				return;
				// **************非集数型*****************
			} else if ("M".equals(fragment.videoDetailInfo.classId)) {
				if (videoDetailResourcePageInfo.videoDetailResourceInfo.isEmpty()) {

				} else {

				}
			}
		} else {
			UiUtils.ToastTextShort(fragment.context, fragment.toast, "网络错误");
			return;
		}
	}

}
