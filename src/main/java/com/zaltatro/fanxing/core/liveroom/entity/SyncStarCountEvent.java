package com.zaltatro.fanxing.core.liveroom.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 同步当天可送的星星数
 */
public class SyncStarCountEvent implements BaseEvent {
	public int count = 0;

	public SyncStarCountEvent(int count) {
		this.count = count;
	}
}
