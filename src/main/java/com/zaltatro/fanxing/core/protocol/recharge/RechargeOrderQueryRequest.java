package com.zaltatro.fanxing.core.protocol.recharge;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 查询充值订单是否已到账
 */
public final class RechargeOrderQueryRequest extends BaseProtocol {

	public RechargeOrderQueryRequest(Context context) {
		super(context);
	}

	public final void request(String orderId, final RechargeResultCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("orderId", orderId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.RechargeService.getOrderStatus", params, UserManager.getInstance().getToken(), new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				JSONObject data = null;
				try {
					data = new JSONObject(json).optJSONObject("data");
				} catch (Exception e) {
				}
				if (data != null && "1".equals(data.optString("paid"))) {
					callback.onRechargeSuccess();
				} else {
					callback.onRechargeFailure(data == null ? null : data.optString("message"));
				}
			}

			@Override
			public void onFailure(String errCode) {
				callback.onRechargeFailure(errCode);
			}
		});
	}
}
