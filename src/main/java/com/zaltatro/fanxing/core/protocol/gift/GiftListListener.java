/*
 * Receives the parsed gift list, possibly null or partly filled, or an error.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.zaltatro.fanxing.core.protocol.gift.entity.GiftListEntity;

/**
 * 获取礼物列表监听
 */
public interface GiftListListener {
	void onSuccess(GiftListEntity giftList);

	void onFailure(String error);
}
