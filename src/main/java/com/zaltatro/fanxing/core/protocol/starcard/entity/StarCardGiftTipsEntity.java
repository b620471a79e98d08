package com.zaltatro.fanxing.core.protocol.starcard.entity;

import java.io.Serializable;

/**
 * 领取星卡礼物后的提示
 */
public class StarCardGiftTipsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String luckGiftTip;

	public String giftTips;
}
