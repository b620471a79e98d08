package com.obvivex.video.onlive.a;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.onlive.CurrentEpg;
import com.obvivex.video.onlive.b.ChannelGroup;
import com.obvivex.video.onlive.b.ChannelItem;
import com.obvivex.video.onlive.b.EpgItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The live data the HDMI-in panels ask for, fetched through VideoDataManager. */
public class OnliveManager {
	private static final OnliveManager instance = new OnliveManager();

	public static OnliveManager getInstance() {
		return instance;
	}

	/** The channels with the programme each shows now. */
	public void getOnliveCurrentHotShow(int type, int page, DataCallBack<OnliveInfo> callback) {
		VideoDataManager.getInstance().getOnliveHitShowCurrent(type, page, callback);
	}

	/**
	 * The channels with what they show now, grouped by their type in the order the types first
	 * come; each channel's programmes read "start-end" and title.
	 */
	public void getHdmiin_ChannelInfo(final DataCallBack<ChannelGroup> callback) {
		getOnliveCurrentHotShow(0, 0, new DataCallBack<OnliveInfo>() {
			@Override
			public void onDataCallBack(boolean success, List<OnliveInfo> list) {
				if (!success || list == null) {
					callback.onDataCallBack(false, null);
					return;
				}
				Map<String, ChannelGroup> groups = new LinkedHashMap<String, ChannelGroup>();
				for (OnliveInfo info : list) {
					ChannelGroup group = groups.get(info.getType());
					if (group == null) {
						group = new ChannelGroup(info.getType());
						groups.put(info.getType(), group);
					}
					ChannelItem item = new ChannelItem(info.getId(), info.getZhName());
					if (info.getCurrentEpgs() != null)
						for (CurrentEpg epg : info.getCurrentEpgs())
							item.getEpgList().add(new EpgItem(epg.getStartTime() + "-" + epg.getEndTime(), epg.getEpgList()));
					group.getTvList().add(item);
				}
				callback.onDataCallBack(true, new ArrayList<ChannelGroup>(groups.values()));
			}
		});
	}
}
