package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.EpgInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.onlive.CurrentEpg;
import com.obvivex.video.utils.URLGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * What is on now: each channel becomes a video with its current programmes (channel English name,
 * programme name, start time), kept for the live category and shown in its grid.
 */
class OnliveCallback implements DataCallBack<OnliveInfo> {
	final MenuActivity activity;

	OnliveCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<OnliveInfo> list) {
		if (!success || list == null) {
			activity.handleOnliveHitShow(null);
			return;
		}
		List<VideoInfo> videos = new ArrayList<VideoInfo>();
		for (OnliveInfo onlive : list) {
			VideoInfo video = new VideoInfo();
			video.setId(onlive.getId());
			video.setTitle(onlive.getZhName());
			video.setImagLink(URLGenerator.getInstance().getOnliveIconURL(onlive.getHeadIconUrl(), onlive.getIcon()));
			ArrayList<EpgInfo> epgs = new ArrayList<EpgInfo>();
			if (onlive.getCurrentEpgs() != null) {
				for (CurrentEpg current : onlive.getCurrentEpgs()) {
					EpgInfo epg = new EpgInfo();
					epg.setEnglishName(current.getEnglishName() != null ? current.getEnglishName() : onlive.getEnName());
					epg.setChineseName(current.getEpgList());
					epg.setStartTime(current.getStartTime());
					epgs.add(epg);
				}
			}
			video.setCurrentEpgs(epgs);
			videos.add(video);
		}
		if (!videos.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.LIVE_TAB, videos);
		activity.handleOnliveHitShow(videos);
	}
}
