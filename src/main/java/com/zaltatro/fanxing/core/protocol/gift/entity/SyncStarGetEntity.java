package com.zaltatro.fanxing.core.protocol.gift.entity;

/**
 * 星星同步：当天已获得的星星数与下次同步间隔（秒）
 */
public class SyncStarGetEntity {
	public int dayStarGet = 0;
	public long nextSyncTime = 0;
}
