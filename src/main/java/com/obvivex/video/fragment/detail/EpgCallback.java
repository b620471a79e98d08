/*
 * Receives one channel's programme guide for one day, as requested by
 * OnliveFragment.loadChannelEpg, and shows it in that fragment's list. It hides the loading bar,
 * builds a new OnliveEpgAdapter that also holds the activity's bookings, and caches the list in
 * showInfoCache. For the "today" key it also selects the programme now on air and starts a
 * VideoActionHelper for it, whose result arrives in a VideoDetailCallback built around this
 * callback.
 */
package com.obvivex.video.fragment.detail;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.adapter2.OnliveEpgAdapter;
import com.obvivex.video.entities.lib.CurrentChannelEpgItem;
import com.obvivex.video.entities.lib.CurrentChannelEpgPageInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.callbacks.player.ChannelEpgListener;
import com.obvivex.video.util.lib.UiUtils;

class EpgCallback implements ChannelEpgListener {
	final OnliveFragment fragment;
	/**
	 * The load key, for example "today" or "Yesterday"; it is compared case-sensitively below.
	 */
	private final String dayTag;
	private final String channelTag;

	EpgCallback(OnliveFragment fragment, String key, String channelTag) {
		this.fragment = fragment;
		dayTag = key; // 加载时的key
		this.channelTag = channelTag; // 缓存的key（日期）
	}

	@Override
	public void back(CurrentChannelEpgPageInfo info) {
		fragment.loadingBar.setVisibility(View.GONE);
		System.out.println("booking--获得CurrentChannelEpgInfo成功：" + info);
		if (info == null) {
			UiUtils.ToastTextShort(fragment.getActivity(), fragment.toast, "网络错误");
			return;
		}

		if (info.showList != null && info.showList.size() > 0) {
			// The fragment may already be detached when the task finishes; in that case
			// getActivity() is null and all list work is skipped.
			if (fragment.getActivity() != null) {
				fragment.epgAdapter = new OnliveEpgAdapter(fragment.activity, info.showList, true);

				// Booking data and the child channel are passed to the adapter only when the
				// activity has at least one booking.
				if (fragment.activity.dataList.size() > 0) {
					fragment.epgAdapter.setBookingData(fragment.activity.dataList);
					fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
				}
				fragment.programList.setAdapter(fragment.epgAdapter);
				
				// Only an exact "Yesterday" sets the adapter's flag; every other key clears it.
				if (dayTag.equals("Yesterday")) {
					fragment.epgAdapter.setIsYesterday(true);
				} else {
					fragment.epgAdapter.setIsYesterday(false);
				}

				if (dayTag.equals("today")) {
					// Today's list is cached under the label 今天 rather than under its date, while
					// every other day is cached under the date passed in as channelTag.
					fragment.showInfoCache.put("今天", info.showList);

					fragment.isFlagOnclick = true;
					
					int timeToday = fragment.epgInfoToToday(info.showList); //当前时间

					fragment.programList.setSelection(timeToday); // 设置默认选中当前时间
					
					fragment.epgAdapter.setTodayEpg(timeToday);
					
					// epgInfoToToday returns a valid index, or 0 when parsing fails, and showList
					// is non-empty here, so this get stays in range.
					CurrentChannelEpgItem vInfo = info.showList.get(timeToday);
					VideoBaseInfo baseInfo = new VideoBaseInfo();
					baseInfo.classId = vInfo.classId;
					baseInfo.videoId = vInfo.videoId;
					if (!TextUtils.isEmpty(vInfo.videoId)) {
						// isFindVideo is only ever set to true here, never cleared, and only when
						// the current programme carries a video id.
						fragment.isFindVideo = true;
					}
					fragment.detailLoader = new VideoActionHelper(fragment.getActivity(), baseInfo);
					fragment.detailLoader.setOnVideoDetailInter(new VideoDetailCallback(this));

				} else {
					fragment.showInfoCache.put(channelTag, info.showList);
				}
			}
		} else {
			UiUtils.ToastTextShort(fragment.getActivity(), fragment.toast, "没有数据");
		}
	}
}
