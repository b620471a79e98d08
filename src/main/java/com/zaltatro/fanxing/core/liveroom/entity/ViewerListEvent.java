package com.zaltatro.fanxing.core.liveroom.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity;

import org.json.JSONObject;

/**
 * 观众列表更新：viewerInfo为解析后的列表，dataJson为服务器原始数据（交给聊天网页）
 */
public class ViewerListEvent implements BaseEvent {
	public ViewerListInfoEntity viewerInfo = null;
	public String dataJson = null;

	public ViewerListEvent(ViewerListInfoEntity viewerInfo, JSONObject origin) {
		this.viewerInfo = viewerInfo;
		this.dataJson = origin == null ? null : origin.toString();
	}
}
