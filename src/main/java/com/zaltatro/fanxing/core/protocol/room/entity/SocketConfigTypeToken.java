/*
 * Gives Gson the full List<Sokt> type at runtime, which erasure would otherwise lose, for
 * SocketConfig.getSoktList.
 */
package com.zaltatro.fanxing.core.protocol.room.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SocketConfigTypeToken extends TypeToken<List<LiveInfoEntity.SocketConfig.Sokt>> {
	SocketConfigTypeToken(LiveInfoEntity.SocketConfig socketConfig) {
	}
}
