package com.zaltatro.fanxing.core.protocol.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 关注列表一页
 */
public class FollowListInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<FollowInfoEntity> list;
}
