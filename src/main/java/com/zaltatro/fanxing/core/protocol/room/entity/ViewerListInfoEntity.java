package com.zaltatro.fanxing.core.protocol.room.entity;

import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

import java.util.List;

/**
 * 直播间观众列表：count为观众人数，admin为管理员列表
 */
public class ViewerListInfoEntity implements PtcBaseEntity {
	public int count = 0;
	public List<ViewerInfo> list = null;
	public List<ViewerInfo> admin = null;

	/** 一位观众 */
	public static class ViewerInfo {
		public String userid = "";
		public String nickname = "";
		public String richlevel = "";
		public String userlogo = "";
		public String cloaking = "";
		public String admin = "";
	}
}
