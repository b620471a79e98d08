package com.zaltatro.fanxing.core.recharge.activity.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 充值成功事件：渠道、订单号、金额
 */
public class RechargeEvent implements BaseEvent {
	public String channel;
	public String orderNo;
	public String money;

	public RechargeEvent(String channel, String orderNo, String money) {
		this.channel = channel;
		this.orderNo = orderNo;
		this.money = money;
	}
}
