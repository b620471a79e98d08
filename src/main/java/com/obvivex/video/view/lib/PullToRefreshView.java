package com.obvivex.video.view.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器：内容视图（列表或滚动视图）在顶部时下拉、在底部时上拉，松手即回调；
 * 回调方处理完后调用 onHeaderRefreshComplete / onFooterRefreshComplete。
 */
public class PullToRefreshView extends LinearLayout {
	private static final int PULL_TO_REFRESH = 2;
	private static final int REFRESHING = 4;

	private final TextView headerView;
	private final TextView footerView;
	private final int touchSlop;
	private int headerState;
	private int footerState;
	private boolean headerEnabled = true;
	private float lastY;
	/** 1 = 正在下拉，-1 = 正在上拉，0 = 无 */
	private int pullDirection;
	private OnHeaderRefreshListener onHeaderRefreshListener;
	private OnFooterRefreshListener onFooterRefreshListener;

	public PullToRefreshView(Context context) {
		this(context, null);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerView = newStateView(context, "下拉刷新");
		footerView = newStateView(context, "上拉加载更多");
	}

	private static TextView newStateView(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		view.setVisibility(View.GONE);
		return view;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private View contentView() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != headerView && child != footerView) {
				return child;
			}
		}
		return null;
	}

	private boolean isContentAtTop(View content) {
		if (content instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) content;
			View first = list.getChildAt(0);
			return first == null || (list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop());
		}
		return content == null || content.getScrollY() <= 0;
	}

	private boolean isContentAtBottom(View content) {
		if (content instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) content;
			View last = list.getChildAt(list.getChildCount() - 1);
			return last == null || (list.getLastVisiblePosition() == list.getCount() - 1
					&& last.getBottom() <= list.getHeight() - list.getPaddingBottom());
		}
		if (content instanceof ScrollView) {
			View child = ((ScrollView) content).getChildAt(0);
			return child == null || content.getScrollY() >= child.getMeasuredHeight() - content.getHeight();
		}
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (headerState == REFRESHING || footerState == REFRESHING) {
			return false;
		}
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = e.getRawY();
			pullDirection = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = e.getRawY() - lastY;
			View content = contentView();
			if (dy > touchSlop && headerEnabled && isContentAtTop(content)) {
				pullDirection = 1;
			} else if (dy < -touchSlop && isContentAtBottom(content)) {
				pullDirection = -1;
			}
			break;
		}
		return pullDirection != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (pullDirection == 0) {
			return e.getAction() == MotionEvent.ACTION_DOWN && onInterceptTouchEvent(e);
		}
		switch (e.getAction()) {
		case MotionEvent.ACTION_MOVE:
			if (pullDirection > 0) {
				headerState = PULL_TO_REFRESH;
				headerView.setText("松开刷新");
				headerView.setVisibility(View.VISIBLE);
			} else {
				footerState = PULL_TO_REFRESH;
				footerView.setText("松开加载");
				footerView.setVisibility(View.VISIBLE);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int direction = pullDirection;
			pullDirection = 0;
			if (e.getAction() == MotionEvent.ACTION_CANCEL) {
				onHeaderRefreshComplete();
				onFooterRefreshComplete();
			} else if (direction > 0) {
				headerRefreshing();
			} else {
				footerRefreshing();
			}
			break;
		}
		return true;
	}

	private void headerRefreshing() {
		headerState = REFRESHING;
		headerView.setText("正在刷新...");
		headerView.setVisibility(View.VISIBLE);
		if (onHeaderRefreshListener != null) {
			onHeaderRefreshListener.onHeaderRefresh(this);
		}
	}

	private void footerRefreshing() {
		footerState = REFRESHING;
		footerView.setText("正在加载...");
		footerView.setVisibility(View.VISIBLE);
		if (onFooterRefreshListener != null) {
			onFooterRefreshListener.onFooterRefresh(this);
		}
	}

	public void onHeaderRefreshComplete() {
		headerState = 0;
		headerView.setText("下拉刷新");
		headerView.setVisibility(View.GONE);
	}

	public void onFooterRefreshComplete() {
		footerState = 0;
		footerView.setText("上拉加载更多");
		footerView.setVisibility(View.GONE);
	}

	/** 隐藏头部，不再下拉刷新（只留上拉加载）。 */
	public void setGONEHeaderRefreshView() {
		headerEnabled = false;
		headerView.setVisibility(View.GONE);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		onHeaderRefreshListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		onFooterRefreshListener = listener;
	}
}
