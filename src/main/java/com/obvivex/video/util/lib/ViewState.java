/*
 * Integer states for a list screen's display; no constant uses the value 2.
 */
package com.obvivex.video.util.lib;

public class ViewState {
	/**
	 * ListView的显示状态
	 */
	//显示进度条
	public static final int SHOW_PROGRESS  = 0;
	
	//显示列表
	public static final int SHOW_LISTVIEW  = 1;
	
	//显示网络无法连接的错误
	public static final int SHOW_NETWORK_ERROR = 3;
	
	//显示没有数据
	public static final int SHOW_NO_DATA = 4;
	
	//显示网络无法连接的Toast信息
	public static final int SHOW_NETWORK_ERROR_TOAST = 5;
}
