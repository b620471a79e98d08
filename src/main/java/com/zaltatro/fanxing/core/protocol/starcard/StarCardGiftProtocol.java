package com.zaltatro.fanxing.core.protocol.starcard;

import android.content.Context;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.starcard.entity.StarCardGiftTipsEntity;

import org.json.JSONObject;

/**
 * 领取星卡礼物
 */
public final class StarCardGiftProtocol extends BaseProtocol {

	public StarCardGiftProtocol(Context context) {
		super(context);
	}

	public final void drawStarCardGift(final DrawStarCardGiftCallback callback) {
		request("MobileService.UserService.drawStarCardGift", null, UserManager.getInstance().getToken(), new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				StarCardGiftTipsEntity data = null;
				try {
					data = new Gson().fromJson(new JSONObject(json).optString("data"), StarCardGiftTipsEntity.class);
				} catch (Exception e) {
				}
				if (data == null) {
					callback.onFail("no data");
				} else {
					callback.onSuccess(data);
				}
			}

			@Override
			public void onFailure(String errCode) {
				callback.onFail(errCode);
			}
		});
	}
}
