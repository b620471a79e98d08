package com.zaltatro.fanxing.core.recharge.pay;

import android.content.Context;

/**
 * 检查支付宝支付环境：SDK随应用提供，无需另装插件
 */
public final class RechargeChecker {

	private Context context;

	public RechargeChecker(Context context) {
		this.context = context;
	}

	public final boolean check() {
		return context != null;
	}
}
