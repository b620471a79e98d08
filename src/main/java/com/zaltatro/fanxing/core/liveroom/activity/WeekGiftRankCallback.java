/*
 * Replaces the rank list with a freshly loaded page, switching the fragment to state 3 on success
 * and state 2 on failure.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.protocol.user.RankListCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserGiftRankEntity;

import java.util.List;

/**
 * 礼物榜单回调（刷新模式）—— 替换数据并更新分页状态。
 */
final class WeekGiftRankCallback implements RankListCallback {
	private LiveRoomWeekGiftDynamicFragment fragment;

	WeekGiftRankCallback(LiveRoomWeekGiftDynamicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRankFailed() {
		this.fragment.showState(2);
	}

	@Override
	public final void onRankLoaded(List<UserGiftRankEntity> rankList) {
		this.fragment.showState(3);
		// pageIndex is incremented from its current value rather than set, and hasMore uses the
		// same 50-entry rule as the append callback.
		this.fragment.pageIndex++;
		this.fragment.hasMore = (rankList != null && rankList
				.size() >= 50) ? true : false;
		this.fragment.adapter.setItems(rankList);
		this.fragment.adapter.notifyDataSetChanged();
	}
}
