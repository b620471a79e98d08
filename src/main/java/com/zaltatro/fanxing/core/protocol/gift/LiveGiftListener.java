/*
 * Receives the live gift ranking, null if unparsable, or a failure with no detail.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.zaltatro.fanxing.core.protocol.gift.entity.LiveGiftItemEntity;

import java.util.List;

/**
 * 获取直播间的礼物榜信息回调
 */
public interface LiveGiftListener {

	void onSuccess(List<LiveGiftItemEntity> data);

	void onFailure();

}
