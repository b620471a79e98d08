package com.zaltatro.fanxing.core.liveroom.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 同步免费票数
 */
public class SyncFreeVoteCountEvent implements BaseEvent {
	public int count = 0;

	public SyncFreeVoteCountEvent(int count) {
		this.count = count;
	}
}
