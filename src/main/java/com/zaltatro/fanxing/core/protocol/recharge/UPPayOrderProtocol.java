package com.zaltatro.fanxing.core.protocol.recharge;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 银联充值下单，返回交易流水号
 */
public final class UPPayOrderProtocol extends BaseProtocol {

	public UPPayOrderProtocol(Context context) {
		super(context);
	}

	public final void requestOrder(String cardType, String money, final UnionPayOrderCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("money", money);
			params.putOpt("channel", "UPPAY");
			params.putOpt("cardType", cardType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.RechargeService.createOrder", params, UserManager.getInstance().getToken(), new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				String tn = null;
				try {
					tn = new JSONObject(json).optJSONObject("data").optString("tn");
				} catch (Exception e) {
				}
				if (tn == null || tn.length() == 0) {
					callback.onTradeNumberFailed();
				} else {
					callback.onTradeNumberReceived(tn);
				}
			}

			@Override
			public void onFailure(String errCode) {
				callback.onTradeNumberFailed();
			}
		});
	}
}
