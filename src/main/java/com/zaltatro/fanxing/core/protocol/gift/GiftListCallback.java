/*
 * Parses the gift-list response, whose "data" object carries a "category" array and a "list"
 * array, into one GiftListEntity and delivers it to a GiftListListener; errors pass straight
 * through.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftCategoryEntity;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftItemEntity;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftListEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class GiftListCallback implements ResultCallback {
	private GiftListListener listener;

	GiftListCallback(GiftListProtocol protocol, GiftListListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String json) {
		GiftListEntity data = null;
		try {
			// Created before parsing, so a failure after this point still delivers a non-null
			// entity holding whichever lists were set; a missing "data" object makes the next
			// optString throw and leaves both unset.
			data = new GiftListEntity();
			JSONObject jsonObject = new JSONObject(json);
			jsonObject = jsonObject.optJSONObject("data");
			String giftCategory = jsonObject.optString("category");
			String giftList = jsonObject.optString("list");
			Type type = new GiftCategoryTypeToken(this).getType();
			List<GiftCategoryEntity> giftCategoryList = new Gson().fromJson(giftCategory, type);
			data.setGiftCategoryList(giftCategoryList);

			type = new GiftItemTypeToken(this).getType();
			List<GiftItemEntity> giftItemList = new Gson().fromJson(giftList, type);
			data.setGiftItemList(giftItemList);
		} catch (JSONException e) {
			Logger.logError(e.getMessage());
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		} catch (OutOfMemoryError e) {
			Logger.logError(e.getMessage());
			Logger.logError("GitListSize---->" + json.length());
			data = null;
		}

		if (listener != null) {
			listener.onSuccess(data);
		}
	}

	@Override
	public void onFailure(String error) {
		if (listener != null) {
			listener.onFailure(error);
		}
	}
}
