/*
 * Gives Gson the full List<Gift> type at runtime, which erasure would otherwise hide, for
 * StarDreamPendantInfo.getGiftList.
 */
package com.zaltatro.fanxing.core.protocol.room.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class StarDreamGiftTypeToken extends TypeToken<List<StarDreamPendantInfo.Gift>> {
	StarDreamGiftTypeToken(StarDreamPendantInfo starDreamPendantInfo) {
	}
}
