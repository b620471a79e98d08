/*
 * Captures List<FansEntity> as a runtime Type so Gson can build FansEntity elements.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.fans.entity.FansEntity;

import java.util.List;

final class LiveFansTypeToken extends TypeToken<List<FansEntity>> {

	LiveFansTypeToken(LiveFansCallback callback) {
	}

}
