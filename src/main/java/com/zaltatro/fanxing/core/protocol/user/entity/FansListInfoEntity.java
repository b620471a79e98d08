package com.zaltatro.fanxing.core.protocol.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 粉丝列表一页
 */
public class FansListInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<FansInfoEntity> list;
}
