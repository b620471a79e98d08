package com.zaltatro.fanxing.core.protocol.fans.entity;

import java.io.Serializable;

/**
 * 粉丝榜条目
 */
public class FansEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String userId;

	public String nickName;

	public String userLogo;

	public String richLevel;

	public String total;
}
