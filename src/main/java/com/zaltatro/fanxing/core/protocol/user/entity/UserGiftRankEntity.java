package com.zaltatro.fanxing.core.protocol.user.entity;

import java.io.Serializable;

/**
 * 周礼物榜条目
 */
public class UserGiftRankEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String giftImg;

	public int rank;
}
