/*
 * Captures the generic type List<LiveHallInfoEntity> so Gson can parse the live list; the callback
 * argument is unused.
 */
package com.zaltatro.fanxing.core.protocol.index;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

import java.util.List;

final class LiveListTypeToken extends TypeToken<List<LiveHallInfoEntity>> {
	LiveListTypeToken(LiveListCallback callback) {}
}
