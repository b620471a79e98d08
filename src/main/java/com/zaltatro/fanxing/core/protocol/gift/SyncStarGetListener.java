/*
 * Receives synced star gift data, or a failure without detail.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.zaltatro.fanxing.core.protocol.gift.entity.SyncStarGetEntity;

public interface SyncStarGetListener {
	void onSuccess(SyncStarGetEntity data);

	void onFailure();

}
