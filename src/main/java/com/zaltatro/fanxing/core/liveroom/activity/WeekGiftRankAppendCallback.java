/*
 * Appends a loaded rank page to the list adapter and advances the page index; failures are
 * ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.protocol.user.RankListCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserGiftRankEntity;

import java.util.List;

/**
 * 礼物榜单回调（追加模式）—— 追加数据并更新分页状态。
 */
final class WeekGiftRankAppendCallback implements RankListCallback {
	private LiveRoomWeekGiftDynamicFragment fragment;

	WeekGiftRankAppendCallback(LiveRoomWeekGiftDynamicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRankFailed() {
	}

	@Override
	public final void onRankLoaded(List<UserGiftRankEntity> rankList) {
		this.fragment.pageIndex++;
		// A page of 50 or more entries means more may follow; for example, 50 sets hasMore to
		// true, while 49 entries or a null list set it to false.
		this.fragment.hasMore = (rankList != null && rankList
				.size() >= 50) ? true : false;
		this.fragment.adapter.addItems(rankList);
		this.fragment.adapter.notifyDataSetChanged();
	}
}
