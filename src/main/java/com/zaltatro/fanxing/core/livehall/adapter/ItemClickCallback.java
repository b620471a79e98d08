package com.zaltatro.fanxing.core.livehall.adapter;

/**
 * 列表Item点击事件处理
 * 
 */
public interface ItemClickCallback {
	/**
	 * item被点击
	 * 
	 * @param index Item的位置
	 */
	public void onItemClick(int index);
}
