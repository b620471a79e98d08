package com.zaltatro.fanxing.core.protocol.recharge;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 支付宝充值下单，返回交给支付宝的订单信息
 */
public final class AlipayOrderRequest extends BaseProtocol {

	public AlipayOrderRequest(Context context) {
		super(context);
	}

	public final void request(String money, final RechargeOrderCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("money", money);
			params.putOpt("channel", "ALIPAY");
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.RechargeService.createOrder", params, UserManager.getInstance().getToken(), new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				String orderInfo = null;
				try {
					orderInfo = new JSONObject(json).optJSONObject("data").optString("orderInfo");
				} catch (Exception e) {
				}
				if (orderInfo == null || orderInfo.length() == 0) {
					callback.onPayError();
				} else {
					callback.onPayResponse(orderInfo);
				}
			}

			@Override
			public void onFailure(String errCode) {
				callback.onPayError();
			}
		});
	}
}
