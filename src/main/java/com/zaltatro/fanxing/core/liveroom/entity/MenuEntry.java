package com.zaltatro.fanxing.core.liveroom.entity;

/**
 * 直播间菜单的一项：actionId为点击后发出的InputFragEvent命令，iconResId为图标，title为标题
 */
public final class MenuEntry {
	public int actionId;
	public int iconResId;
	public String title;

	public MenuEntry(int actionId, int iconResId, String title) {
		this.actionId = actionId;
		this.iconResId = iconResId;
		this.title = title;
	}
}
