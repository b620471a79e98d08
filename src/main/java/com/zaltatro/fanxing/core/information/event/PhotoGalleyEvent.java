package com.zaltatro.fanxing.core.information.event;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 照片墙/大图之间的事件："update"、"change"（param为新的照片列表）、"save"（param为照片）
 */
public class PhotoGalleyEvent implements BaseEvent {
	public String method;
	public Object param;

	public PhotoGalleyEvent(String method) {
		this.method = method;
	}

	public PhotoGalleyEvent(String method, Object param) {
		this.method = method;
		this.param = param;
	}
}
