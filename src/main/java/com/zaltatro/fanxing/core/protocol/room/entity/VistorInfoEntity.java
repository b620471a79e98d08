package com.zaltatro.fanxing.core.protocol.room.entity;

import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

/**
 * 游客信息：服务器分配的游客id与昵称
 */
public class VistorInfoEntity implements PtcBaseEntity {
	public String id = "";
	public String name = "";
}
