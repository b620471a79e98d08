/*
 * Receives gift resource results and keeps only the map form in the shared GiftResInfoManager.
 */
package com.zaltatro.fanxing.core.common.liveroom;

import android.util.SparseArray;

import com.zaltatro.fanxing.core.protocol.gift.GiftResListener;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftResInfoEntity;

import java.util.List;

/**
 * 
 * @Description：礼物数据回调监听
 * 类名称：GiftListCallback
 */
final class GiftListCallback implements GiftResListener {
	
	private GiftResInfoManager holder;

	GiftListCallback(GiftResInfoManager holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onSuccess(SparseArray<GiftResInfoEntity> giftMap,
			List<GiftResInfoEntity> giftList) {
		// This replaces the holder's whole map reference, and the giftList argument is ignored.
		holder.giftResMap = giftMap;
	}

}
