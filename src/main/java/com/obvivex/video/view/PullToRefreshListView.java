package com.obvivex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * 下拉刷新、上拉加载更多的列表：在第一项处下拉超过头部高度松手即刷新，在最后一项处上拉松手即加载更多；
 * 结果由 OnRefreshLoadMoreListener 处理，完成后调用 stopRefresh / stopLoadMore。
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {
	/** 上拉超过此距离（像素）松手才加载更多 */
	private static final int PULL_LOAD_MORE_DELTA = 50;
	/** 下拉时头部增高为手指移动距离的 1/1.8 */
	private static final float OFFSET_RADIO = 1.8f;

	private float lastY = -1;
	private float pullUpDistance;
	private OnScrollListener scrollListener;
	private OnRefreshLoadMoreListener listener;

	private LinearLayout headerView;
	/** 头部内容（其高度即触发刷新的距离） */
	RelativeLayout contentView;
	int contentHeight;
	private TextView headerHint;
	private TextView headerTime;
	private ProgressBar headerProgress;

	private LinearLayout footerView;
	private TextView footerHint;
	private ProgressBar footerProgress;

	private boolean enablePullRefresh = true;
	private boolean pullRefreshing = false;
	private boolean enablePullLoad;
	private boolean pullLoading;
	private boolean footerAdded;

	public PullToRefreshListView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		super.setOnScrollListener(this);
		LayoutInflater inflater = LayoutInflater.from(context);
		headerView = (LinearLayout) inflater.inflate(R.layout.pulltorefresh_listview_header, null);
		contentView = (RelativeLayout) headerView.findViewById(R.id.pulltorefresh_listview_header_content);
		headerHint = (TextView) headerView.findViewById(R.id.pulltorefresh_listview_header_hint_textview);
		headerTime = (TextView) headerView.findViewById(R.id.pulltorefresh_listview_header_time);
		headerProgress = (ProgressBar) headerView.findViewById(R.id.pulltorefresh_listview_header_progressbar);
		setHeaderVisibleHeight(0);
		addHeaderView(headerView);
		contentView.setOnClickListener(new PullRefreshClickListener(this));

		footerView = (LinearLayout) inflater.inflate(R.layout.pulltorefresh_listview_footer, null);
		footerHint = (TextView) footerView.findViewById(R.id.pulltorefresh_listview_footer_hint_textview);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.pulltorefresh_listview_footer_progressbar);

		headerView.getViewTreeObserver().addOnGlobalLayoutListener(new RefreshLayoutGlobalLayoutListener(this));
	}

	@Override
	public void setAdapter(android.widget.ListAdapter adapter) {
		// 底部只加一次，且在设置适配器之前
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		contentView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (enable) {
			pullLoading = false;
			footerView.setVisibility(View.VISIBLE);
			footerHint.setText("查看更多");
		} else {
			footerView.setVisibility(View.GONE);
		}
	}

	public void setPullToRefreshListViewListener(OnRefreshLoadMoreListener l) {
		listener = l;
	}

	/** 立即进入刷新状态并通知监听者 */
	public void refresh() {
		if (!enablePullRefresh || pullRefreshing) {
			return;
		}
		pullRefreshing = true;
		setHeaderVisibleHeight(contentHeight);
		headerHint.setText("正在刷新...");
		headerProgress.setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onRefresh();
		}
	}

	public void stopRefresh() {
		if (pullRefreshing) {
			pullRefreshing = false;
		}
		headerHint.setText("下拉刷新");
		headerProgress.setVisibility(View.GONE);
		setHeaderVisibleHeight(0);
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
		}
		footerProgress.setVisibility(View.GONE);
		footerHint.setText("查看更多");
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	/** 已无更多：底部显示给定文字 */
	public void setNoMore(String text) {
		footerProgress.setVisibility(View.GONE);
		footerHint.setText(text);
	}

	private void startLoadMore() {
		pullLoading = true;
		footerProgress.setVisibility(View.VISIBLE);
		footerHint.setText("正在加载...");
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setHeaderVisibleHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		if (lp == null) {
			lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		}
		lp.height = Math.max(height, 0);
		contentView.setLayoutParams(lp);
	}

	private int getHeaderVisibleHeight() {
		return contentView.getLayoutParams() == null ? 0 : contentView.getLayoutParams().height;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pullUpDistance = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (enablePullRefresh && !pullRefreshing && getFirstVisiblePosition() == 0
					&& (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
				setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) (deltaY / OFFSET_RADIO));
				headerHint.setText(getHeaderVisibleHeight() > contentHeight ? "松开刷新" : "下拉刷新");
			} else if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
				pullUpDistance -= deltaY;
			}
			break;
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0 && !pullRefreshing) {
				if (enablePullRefresh && getHeaderVisibleHeight() > contentHeight) {
					refresh();
				} else {
					setHeaderVisibleHeight(0);
				}
			}
			if (getLastVisiblePosition() == getCount() - 1 && enablePullLoad && !pullLoading
					&& pullUpDistance > PULL_LOAD_MORE_DELTA) {
				startLoadMore();
			}
			pullUpDistance = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			if (scrollListener instanceof OnPullToRefreshScrollListener) {
				((OnPullToRefreshScrollListener) scrollListener).onPullToRefreshListViewScrolling(this);
			}
		}
	}
}
