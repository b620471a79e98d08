/*
 * Captures List<LiveGiftItemEntity> as a runtime Type so LiveGiftCallback can parse the gift
 * ranking with Gson.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.gift.entity.LiveGiftItemEntity;

import java.util.List;

final class LiveGiftItemTypeToken extends TypeToken<List<LiveGiftItemEntity>> {

	LiveGiftItemTypeToken(LiveGiftCallback callback) {
	}
}
