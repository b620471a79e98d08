/*
 * Captures List<GiftResInfoEntity> as a runtime Type so MGiftResCallback can parse the resource
 * array with Gson.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftResInfoEntity;

import java.util.List;

final class GiftResTypeToken extends TypeToken<List<GiftResInfoEntity>> {
	GiftResTypeToken(MGiftResCallback callback) {
	}
}
