/*
 * Builds a list of UserStarNoticeEntity from the response's data object, one entity per key, and
 * delivers it to the listener.
 */
package com.zaltatro.fanxing.core.protocol.index;

import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.index.entity.UserStarNoticeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class UserStarNoticeCallback implements ResultCallback {
	private IndexResultListener listener;

	UserStarNoticeCallback(UserStarNoticeProtocol protocol, IndexResultListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSuccess(String result) {
		List<UserStarNoticeEntity> data  =null;
		try {
			JSONObject jsonObjectJSONObject = new JSONObject(result).optJSONObject("data");
			// The list is created before the keys are read, so a missing data object yields an
			// empty list, while malformed JSON leaves it null.
			data = new ArrayList<UserStarNoticeEntity>();
			if (jsonObjectJSONObject != null) {
				// each key of "data" holds one notice object
				Iterator<String> iterator=jsonObjectJSONObject.keys();
				// An entity parse error mid-loop is swallowed, and the entities already added are
				// still delivered.
				while ((iterator != null) && (iterator.hasNext())) {
					JSONObject noticeJsonObject=jsonObjectJSONObject.optJSONObject(iterator.next());
					data.add(new UserStarNoticeEntity(noticeJsonObject));
				}
			}
		} catch (Exception e) {
		}
		if (this.listener != null) {
			this.listener.onSuccess(data);
		}
	}

	@Override
	public final void onFailure(String result) {
		if (this.listener != null) {
			this.listener.onFailure(result);
		}
	}
}
