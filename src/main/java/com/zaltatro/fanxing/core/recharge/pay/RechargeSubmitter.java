package com.zaltatro.fanxing.core.recharge.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.android.app.sdk.AliPay;

/**
 * 调用支付宝SDK支付，结果以Message(what, 结果字符串)发回handler
 */
public final class RechargeSubmitter {

	/**
	 * @return 已开始支付返回true
	 */
	public final boolean pay(final String orderInfo, final Handler handler, final int what, final Activity activity) {
		new Thread() {
			@Override
			public void run() {
				String result = new AliPay(activity, handler).pay(orderInfo);
				Message msg = handler.obtainMessage(what, result);
				handler.sendMessage(msg);
			}
		}.start();
		return true;
	}
}
