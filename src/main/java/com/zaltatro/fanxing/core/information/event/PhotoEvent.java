package com.zaltatro.fanxing.core.information.event;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 照片变动事件（method为"upload"时表示上传了新照片）
 */
public class PhotoEvent implements BaseEvent {
	public String method;
}
