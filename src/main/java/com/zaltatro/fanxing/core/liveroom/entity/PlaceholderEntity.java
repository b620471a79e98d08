package com.zaltatro.fanxing.core.liveroom.entity;

/**
 * 占位实体
 *
 */
public final class PlaceholderEntity {
}
