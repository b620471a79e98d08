package com.zaltatro.fanxing.core.protocol.recharge;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 手机充值卡充值下单（卡号、密码交给运营商，结果稍后查询）
 */
public final class MobipaySubmitRequest extends BaseProtocol {

	public MobipaySubmitRequest(Context context) {
		super(context);
	}

	public final void request(String money, String payType, String cardNo, String cardPassword, final OrderCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("money", money);
			params.putOpt("channel", "MOBIPAY");
			params.putOpt("payType", payType);
			params.putOpt("cardNo", cardNo);
			params.putOpt("cardPassword", cardPassword);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.RechargeService.createOrder", params, UserManager.getInstance().getToken(), new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				String orderId = null;
				try {
					orderId = new JSONObject(json).optJSONObject("data").optString("orderId");
				} catch (Exception e) {
				}
				callback.onOrderCreated(orderId);
			}

			@Override
			public void onFailure(String errCode) {
				callback.onOrderFailed(errCode);
			}
		});
	}
}
