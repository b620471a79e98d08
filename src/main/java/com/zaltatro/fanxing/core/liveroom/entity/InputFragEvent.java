/*
 * Event object that carries one of the CMD_ command codes with up to two untyped arguments; what
 * param and param2 hold depends on the command code.
 */
package com.zaltatro.fanxing.core.liveroom.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 输入框blockfragment 消息入口点
 * 
 */
public class InputFragEvent implements BaseEvent{
	public static final int CMD_SEND_GIFT = 1;
	public static final int CMD_PRIVATE_CHECK = 2;
	public static final int CMD_CHAT_TO_MORE = 3; 
	public static final int CMD_MENU_BROADCAST = 4; 
	public static final int CMD_MENU_FLYSCREEN = 5;
	public static final int CMD_MENU_RECHARGE = 6; 
	public static final int CMD_MENU_SHORTCUT = 7;
	public static final int CMD_MENU_GIFT_DYNAMIC = 8;
	public static final int CMD_MENU_WEEK_DYNAMIC = 9;
	public static final int CMD_MENU_SHARE = 10;
	public static final int CMD_SEND_STAR_SUCCESS = 11;
	public static final int CMD_PUBLIC_CHAT_ALL = 12;
	public static final int CMD_PUBLIC_CHAT = 13;
	public static final int CMD_MENU_ITEM_CLICK = 14;
	public static final int CMD_SEND_VOTE_CLICK = 15;
	
	/**
	 * Defaults to 0, which matches none of the CMD_ constants, so each constructor sets it.
	 */
	public int cmd = 0;
	public Object param = null;
	public Object param2 = null;

	/**
	 * The two-argument form leaves param2 null.
	 */
	public InputFragEvent(int cmd,Object param){
		super();

		this.cmd = cmd;
		this.param = param;
	}
	public InputFragEvent(int cmd,Object param,Object param2){
		super();

		this.cmd = cmd;
		this.param = param;
		this.param2 = param2;
	}
	
	
}
