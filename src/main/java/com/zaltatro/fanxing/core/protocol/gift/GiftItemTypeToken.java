/*
 * Captures List<GiftItemEntity> as a runtime Type so GiftListCallback can parse the gift item
 * array.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftItemEntity;

import java.util.List;

final class GiftItemTypeToken extends TypeToken<List<GiftItemEntity>> {
	GiftItemTypeToken(GiftListCallback callback) {
	}

}
