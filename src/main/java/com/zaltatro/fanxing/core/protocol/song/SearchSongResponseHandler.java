/*
 * Turns a raw song-search reply into a list of SearchSongInfoEntity for SearchSongCallback.
 * Entries are taken only when the reply's status is 1, and HTTP failures are passed on unchanged.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.common.http.HttpResponseHandler;
import com.zaltatro.fanxing.core.protocol.song.entity.SearchSongInfoEntity;

import java.util.List;

import org.json.JSONObject;

final class SearchSongResponseHandler extends HttpResponseHandler {

	private SearchSongCallback callback;

	SearchSongResponseHandler(SearchSongProtocol protocol, SearchSongCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(String response) {
		List<SearchSongInfoEntity> resultList = null;
		try {
			JSONObject origin = new JSONObject(response);

			// optInt gives 0 when status is absent, so such replies skip parsing.
			int status = origin.optInt("status");
			if (status == 1) {
				String data = origin.optString("data");

				TypeToken<List<SearchSongInfoEntity>> typeToken = new SearchSongTypeToken(this);
				// The data field is a JSON array string deserialized with the type token to keep
				// the element type.
				resultList = new Gson().fromJson(data, typeToken.getType());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (callback != null) {
			// onSuccess is called even when the list is null (status not 1, or parsing failed), so
			// callers must handle null.
			callback.onSuccess(resultList);
		}
	}

	@Override
	public final void onFailure(String response) {
		if (callback != null) {
			callback.onFailure(response);
		}
	}
}
