/*
 * Handles the first page of the demand song list. On success it replaces the adapter items,
 * advances demandPage, decides whether more pages exist and stores the returned tip. Both success
 * and failure hide the loading view.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

import com.zaltatro.fanxing.core.protocol.song.StarSongListCallback;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

final class DemandSongListCallback implements StarSongListCallback {

	private LiveRoomDemandSongFragment songFragment;

	DemandSongListCallback(LiveRoomDemandSongFragment fragment) {
		songFragment = fragment;
	}

	@Override
	public final void onFailure(String errorStr) {
		songFragment.demandLoading.setVisibility(View.GONE);
	}

	@Override
	public final void onSuccess(List<SongInfoEntity> data, String tip) {
		songFragment.demandPage++;
		// More pages are assumed only when this page holds at least 10 songs: 10 gives true, while
		// 7 songs or a null list give false.
		songFragment.demandHasMore = (data != null && data.size() >= 10);
		songFragment.demandAdapter.setItems(data);
		songFragment.demandAdapter.notifyDataSetChanged();
		songFragment.demandLoading.setVisibility(View.GONE);
		songFragment.searchKeyword = tip;
		LiveRoomDemandSongFragment.setExplainText(songFragment, tip);
	}

}
