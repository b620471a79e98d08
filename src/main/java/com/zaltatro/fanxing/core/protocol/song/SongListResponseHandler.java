/*
 * Parses a requested-song list reply of the form {data:{list:[...]}} into SongInfoEntity objects
 * for SongListCallback.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class SongListResponseHandler implements ResultCallback {

	private SongListCallback callback;

	SongListResponseHandler(SongListProtocol protocol, SongListCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(String response) {
		List<SongInfoEntity> list = null;
		try {
			JSONObject origin = new JSONObject(response);

			// getJSONObject throws if data is missing, which leaves list null; a missing list
			// gives "", which Gson turns into null.
			String data = origin.getJSONObject("data").optString("list");
			TypeToken<List<SongInfoEntity>> typeToken = new SongListTypeToken(this);
			// Only JSONException is caught, so a Gson syntax error here propagates out of
			// onSuccess.
			list = new Gson().fromJson(data, typeToken.getType());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (callback != null) {
			// Reached with a null list on a caught failure, so callers must handle null.
			callback.onSuccess(list);
		}
	}

	@Override
	public final void onFailure(String response) {
		if (callback != null) {
			// The response text is dropped because SongListCallback.onFailure takes no arguments.
			callback.onFailure();
		}
	}
}
