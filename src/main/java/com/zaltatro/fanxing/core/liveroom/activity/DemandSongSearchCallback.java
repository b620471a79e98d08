/*
 * Receives song search results for the demand screen, replacing the search adapter's items,
 * advancing searchPage and setting searchHasMore. A failure is only logged, leaving the list and
 * the paging fields untouched.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.song.SearchSongCallback;
import com.zaltatro.fanxing.core.protocol.song.entity.SearchSongInfoEntity;

import java.util.List;

final class DemandSongSearchCallback implements SearchSongCallback {

	private LiveRoomDemandSongFragment songFragment;

	DemandSongSearchCallback(LiveRoomDemandSongFragment fragment) {
		songFragment = fragment;
	}

	@Override
	public final void onFailure(String errorStr) {
		Logger.logInfo("refreshDemandSongSearchList searchFail: " + errorStr);
	}

	@Override
	public final void onSuccess(List<SearchSongInfoEntity> data) {
		songFragment.searchPage++;
		// A result of at least 10 entries keeps searchHasMore true; for example, 12 gives true and
		// 4 or null gives false.
		songFragment.searchHasMore = (data != null && data.size() >= 10);
		songFragment.searchAdapter.setItems(data);
		songFragment.searchAdapter.notifyDataSetChanged();
	}

}
