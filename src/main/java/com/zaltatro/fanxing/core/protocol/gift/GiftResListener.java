/*
 * Receives gift effect resources both as a SparseArray keyed by gift id and as an ordered list.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.util.SparseArray;

import com.zaltatro.fanxing.core.protocol.gift.entity.GiftResInfoEntity;

import java.util.List;

public interface GiftResListener {
	void onSuccess(SparseArray<GiftResInfoEntity> array, List<GiftResInfoEntity> list);

}
