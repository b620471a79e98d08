package com.zaltatro.fanxing.core.protocol.room.entity;

/**
 * 仓库中的一件物品
 */
public class GiftWarehouseEntity {
	public int itemId = 0;
	public int num = 0;
	public ItemInfo itemInfo = null;

	public static class ItemInfo {
		public String name = "";
		public String imageTrans = "";
		public String specialType = "";
	}
}
