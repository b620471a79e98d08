package com.zaltatro.fanxing.core.common.base.entity;

/**
 * EventBus事件的标记接口
 */
public interface BaseEvent {
}
