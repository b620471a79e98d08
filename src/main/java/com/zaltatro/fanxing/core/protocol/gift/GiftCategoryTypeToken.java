/*
 * Captures List<GiftCategoryEntity> as a runtime Type so GiftListCallback can parse the category
 * array with Gson.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftCategoryEntity;

import java.util.List;

final class GiftCategoryTypeToken extends TypeToken<List<GiftCategoryEntity>> {
	GiftCategoryTypeToken(GiftListCallback callback) {
	}
}
