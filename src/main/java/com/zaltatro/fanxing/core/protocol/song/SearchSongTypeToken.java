/*
 * Gives Gson the full List<SearchSongInfoEntity> type at runtime for SearchSongResponseHandler.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.song.entity.SearchSongInfoEntity;

import java.util.List;

final class SearchSongTypeToken extends TypeToken<List<SearchSongInfoEntity>> {
	SearchSongTypeToken(SearchSongResponseHandler handler) {
	}
}
