package com.obvivex.video.m3u8player.interfaces;

/**
 * 
 * 视图播放列表 回调
 * 
 */
public interface IVideoCallback {
	/**
	 * 搜索完毕回调
	 * @param itemCount item 总量
	 * @param cacheMaxPageIndex 当前缓存最大分页数
	 * @param bScanPartly 是否碎片化搜索
	 */
	public void onSearched(int itemCount, int cacheMaxPageIndex, boolean bScanPartly);
	
	/**
	 * 列表项移除完毕
	 * @param szKey 移除列表项的Key
	 */
	public void onRemoved(String szKey);
	
}
