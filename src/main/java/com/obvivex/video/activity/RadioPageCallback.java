/*
 * Stores one page of items for a tag in AppPreferences.radioMusicInfo after a loadPage request,
 * ignoring replies older than owner.lastRequestTime. For an existing list it replaces currentList
 * and appends the page to totalList. Otherwise it creates a list with the paging numbers from the
 * reply.
 */
package com.obvivex.video.activity;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoPagedList;
import com.obvivex.video.util.lib.AppPreferences;

class RadioPageCallback implements PageInfoLongListener {
	final MusicRadioPlayer owner;
	private final String tag;
 
	RadioPageCallback(MusicRadioPlayer owner0, String tag0) {
		owner = owner0;
		tag = tag0;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		if (requestTime != owner.lastRequestTime) {
			return;
		}
		if (pageInfo == null || pageInfo.getMusicsInfo() == null
				|| pageInfo.getMusicsInfo().size() <= 0) {
			AppUiUtil.ToastTextShort("没有数据");
			return;
		}
		VideoPagedList pagedList = AppPreferences.radioMusicInfo.get(tag);
		if (pagedList != null) {
			pagedList.currentPage = Integer.parseInt(pageInfo.getCurrentPage());
			pagedList.currentList.clear();
			pagedList.currentList.addAll(pageInfo.getMusicsInfo());
			pagedList.totalList.addAll(pageInfo.getMusicsInfo());
			// currentList now holds only the new page, so the queue restarts at its first item.
			owner.queueIndex = 0;
		} else {
			VideoPagedList newList = new VideoPagedList();
			newList.pageSize = Integer.parseInt(pageInfo.getPageSize());
			newList.currentPage = Integer.parseInt(pageInfo.getCurrentPage());
			newList.totalPage = Integer.parseInt(pageInfo.getTotalPage());
			newList.totalrecords = Integer.parseInt(pageInfo.getTotalrecords());
			newList.currentList.addAll(pageInfo.getMusicsInfo());
			newList.totalList.addAll(pageInfo.getMusicsInfo());
			AppPreferences.radioMusicInfo.put(tag, newList);
			// For a new list playNext begins with the page's second item.
			owner.queueIndex = 1;
		}
	}
}
