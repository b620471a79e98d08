package com.zaltatro.fanxing.core.protocol.user;

import com.zaltatro.fanxing.core.protocol.user.entity.UserGiftRankEntity;

import java.util.List;

/**
 * 周礼物榜回调
 */
public interface RankListCallback {
	void onRankLoaded(List<UserGiftRankEntity> rankList);

	void onRankFailed();
}
