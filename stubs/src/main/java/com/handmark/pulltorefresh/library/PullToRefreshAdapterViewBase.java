package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Stand-in for the pull-to-refresh library's list/grid base: passes the adapter calls to the
 * inner AbsListView and is ready to pull at its first or last item.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ListAdapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mRefreshableView.setOnItemClickListener(listener);
	}

	public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
		mRefreshableView.setOnScrollListener(listener);
	}

	public final void setEmptyView(View emptyView) {
		mRefreshableView.setEmptyView(emptyView);
	}

	@Override
	protected boolean isReadyForPullStart() {
		if (mRefreshableView.getCount() == 0 || mRefreshableView.getChildCount() == 0) {
			return true;
		}
		return mRefreshableView.getFirstVisiblePosition() == 0
				&& mRefreshableView.getChildAt(0).getTop() >= mRefreshableView.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullEnd() {
		int count = mRefreshableView.getCount();
		if (count == 0 || mRefreshableView.getChildCount() == 0) {
			return true;
		}
		return mRefreshableView.getLastVisiblePosition() >= count - 1;
	}
}
