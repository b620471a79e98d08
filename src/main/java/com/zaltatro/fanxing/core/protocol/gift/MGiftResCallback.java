/*
 * Parses the gift resource array from the response and keeps entries with a non-empty adtEffect,
 * indexed by id and in order, for a GiftResListener.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftResInfoEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class MGiftResCallback implements ResultCallback {
	private GiftResListener listener;

	MGiftResCallback(MGiftResProtocol protocol, GiftResListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String json) {
		// Both stay null if parsing throws or gives no list; a throw inside the loop delivers what
		// was gathered so far.
		SparseArray<GiftResInfoEntity> array = null;
		List<GiftResInfoEntity> list = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			json = jsonObject.optString("data");
			Type type = new GiftResTypeToken(this).getType();
			List<GiftResInfoEntity> resList = new Gson().fromJson(json, type);
			if (resList != null) {
				array = new SparseArray<GiftResInfoEntity>();
				GiftResInfoEntity entity = null;
				list = new ArrayList<GiftResInfoEntity>();
				// keep only gifts that have an effect resource
				for (int i = 0, size = resList.size(); i < size; ++i) {
					entity = resList.get(i);
					if (!TextUtils.isEmpty(entity.adtEffect)) {
						// A repeated id replaces its SparseArray slot but both entries stay in the
						// list: ids 3, 5, 3 where 5 has no effect give a two-item list and one
						// array slot for 3 holding the later entry.
						array.put(entity.id, entity);
						list.add(entity);
					}
				}
			}
		} catch (Exception e) {
		}

		if (listener != null) {
			listener.onSuccess(array, list);
		}
	}

	@Override
	public void onFailure(String error) {

	}

}
