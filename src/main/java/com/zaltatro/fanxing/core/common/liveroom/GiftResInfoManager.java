package com.zaltatro.fanxing.core.common.liveroom;

import android.content.Context;
import android.util.SparseArray;

import com.zaltatro.fanxing.core.protocol.gift.MGiftResProtocol;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftResInfoEntity;

/**
 * 礼物动画资源表：首次使用时向服务器请求，按礼物id查找
 */
public final class GiftResInfoManager {

	private static GiftResInfoManager instance = null;

	SparseArray<GiftResInfoEntity> giftResMap = null;

	private GiftResInfoManager(Context context) {
		new MGiftResProtocol(context).requestMGiftRes(new GiftListCallback(this));
	}

	public static synchronized GiftResInfoManager getInstance(Context context) {
		if (instance == null) {
			instance = new GiftResInfoManager(context.getApplicationContext());
		}
		return instance;
	}

	public final GiftResInfoEntity getGiftResInfo(int giftId) {
		SparseArray<GiftResInfoEntity> map = giftResMap;
		return map == null ? null : map.get(giftId);
	}
}
