package com.zaltatro.fanxing.core.common.widget.pulltorefresh;

/**
 * 列表加载状态：首次加载、下拉刷新、上拉加载更多
 */
public enum LoadState {
	NORMAL, REFRESH, LOADMORE
}
