package com.zaltatro.fanxing.core.protocol.user.entity;

import java.io.Serializable;

/**
 * 粉丝
 */
public class FansInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String userId;

	public String nickName;

	public String userLogo;

	public String richLevel;
}
