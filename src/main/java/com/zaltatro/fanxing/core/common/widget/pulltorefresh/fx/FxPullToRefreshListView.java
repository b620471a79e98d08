package com.zaltatro.fanxing.core.common.widget.pulltorefresh.fx;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;

/**
 * 可开关“上拉加载更多”的下拉刷新列表：没有更多数据时关闭上拉。
 */
public class FxPullToRefreshListView extends PullToRefreshListView {

	private boolean loadMoreEnable = true;

	public FxPullToRefreshListView(Context context) {
		super(context);
		setMode(Mode.BOTH);
	}

	public FxPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMode(Mode.BOTH);
	}

	public final void setLoadMoreEnable(boolean enable) {
		loadMoreEnable = enable;
	}

	public final boolean isLoadMoreEnable() {
		return loadMoreEnable;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		return loadMoreEnable && super.isReadyForPullEnd();
	}
}
