/*
 * Parses a streamer song-list reply into SongInfoEntity objects and a price string for
 * StarSongListCallback. Both values come from the same data object.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class StarSongListResponseHandler implements ResultCallback {

	private StarSongListCallback callback;

	StarSongListResponseHandler(StarSongListProtocol protocol, StarSongListCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(String response) {
		List<SongInfoEntity> list = null;
		String price = null;
		try {
			JSONObject origin = new JSONObject(response);
			// If data is missing, getJSONObject throws, and both list and price stay null.
			JSONObject dataObj = origin.getJSONObject("data");

			String data = dataObj.optString("list");
			TypeToken<List<SongInfoEntity>> typeToken = new StarSongListTypeToken(this);
			// Only JSONException is caught, so a Gson syntax error escapes here before price is
			// read.
			list = new Gson().fromJson(data, typeToken.getType());
			// optString gives "" when price is absent, so price is null only when the data object
			// itself failed.
			price = dataObj.optString("price");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (callback != null) {
			callback.onSuccess(list, price);
		}
	}

	@Override
	public final void onFailure(String response) {
		if (callback != null) {
			callback.onFailure(response);
		}
	}
}
