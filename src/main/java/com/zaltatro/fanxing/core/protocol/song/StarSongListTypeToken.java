/*
 * Gives Gson the full List<SongInfoEntity> type at runtime for StarSongListResponseHandler.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

final class StarSongListTypeToken extends TypeToken<List<SongInfoEntity>> {
	StarSongListTypeToken(StarSongListResponseHandler handler) {
	}
}
