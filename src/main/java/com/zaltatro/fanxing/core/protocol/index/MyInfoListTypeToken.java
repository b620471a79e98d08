/*
 * Supplies Gson with the runtime type List<LiveHallInfoEntity> for the my-info list; the callback
 * parameter is not stored.
 */
package com.zaltatro.fanxing.core.protocol.index;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

import java.util.List;

final class MyInfoListTypeToken extends TypeToken<List<LiveHallInfoEntity>> {
	MyInfoListTypeToken(MyInfoListCallback callback) {
	}
}
