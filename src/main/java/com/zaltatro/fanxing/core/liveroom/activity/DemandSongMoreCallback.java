/*
 * Handles each later page of the demand song list by appending the songs to the adapter, advancing
 * demandPage and recomputing demandHasMore. A failure changes nothing, so the page number and
 * hasMore flag keep their previous values.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.protocol.song.StarSongListCallback;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

final class DemandSongMoreCallback implements StarSongListCallback {

	private LiveRoomDemandSongFragment songFragment;

	DemandSongMoreCallback(LiveRoomDemandSongFragment fragment) {
		songFragment = fragment;
	}

	@Override
	public final void onFailure(String errorStr) {
	}

	@Override
	public final void onSuccess(List<SongInfoEntity> data, String tip) {
		songFragment.demandPage++;
		// The same threshold as the first page applies: a page of at least 10 songs leaves paging
		// open, and null or fewer closes it.
		songFragment.demandHasMore = (data != null && data.size() >= 10);
		songFragment.demandAdapter.addItems(data);
		songFragment.demandAdapter.notifyDataSetChanged();
	}

}
