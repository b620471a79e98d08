package com.obvivex.video.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 横向轮播：一次显示适配器的一项，左右滑动切换，单击报告当前项；可按时间间隔自动翻到下一项。
 * mSideBuffer 为不重复的项数（适配器可把同一组海报重复多遍），指示器据此画点。
 */
public class ViewFlow extends AdapterView<Adapter> {
	private Adapter adapter;
	private int currentIndex;
	private int mSideBuffer = 1;
	private long timeSpan = 3000L;
	private boolean autoFlow;
	private FlowIndicator indicator;
	private View currentView;
	private float downX;
	private final int touchSlop;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			setSelection(currentIndex);
		}
	};
	private final Runnable autoFlowRunnable = new Runnable() {
		public void run() {
			if (autoFlow && adapter != null && adapter.getCount() > 0) {
				setSelection((currentIndex + 1) % adapter.getCount());
				handler.postDelayed(this, timeSpan);
			}
		}
	};

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		setSelection(0);
	}

	@Override
	public View getSelectedView() {
		return currentView;
	}

	@Override
	public int getSelectedItemPosition() {
		return currentIndex;
	}

	@Override
	public void setSelection(int position) {
		View recycled = currentView;
		removeAllViewsInLayout();
		currentView = null;
		if (adapter == null || adapter.getCount() == 0) {
			currentIndex = 0;
			requestLayout();
			return;
		}
		currentIndex = Math.max(0, Math.min(position, adapter.getCount() - 1));
		currentView = adapter.getView(currentIndex, recycled, this);
		LayoutParams params = currentView.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(currentView, 0, params, true);
		requestLayout();
		invalidate();
		if (indicator != null) {
			indicator.onSwitched(currentIndex);
		}
	}

	/** 不重复的项数 */
	public void setmSideBuffer(int sideBuffer) {
		this.mSideBuffer = sideBuffer;
	}

	public int getViewsCount() {
		return mSideBuffer;
	}

	public void setFlowIndicator(FlowIndicator flowIndicator) {
		indicator = flowIndicator;
		indicator.setViewFlow(this);
	}

	public void setTimeSpan(long timeSpan) {
		this.timeSpan = timeSpan;
	}

	public void startAutoFlowTimer() {
		autoFlow = true;
		handler.removeCallbacks(autoFlowRunnable);
		handler.postDelayed(autoFlowRunnable, timeSpan);
	}

	public void stopAutoFlowTimer() {
		autoFlow = false;
		handler.removeCallbacks(autoFlowRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(autoFlowRunnable);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (currentView != null) {
			currentView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (currentView != null) {
			currentView.layout(0, 0, right - left, bottom - top);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		}
		return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			return true;
		case MotionEvent.ACTION_UP:
			float dx = ev.getX() - downX;
			if (adapter == null || adapter.getCount() == 0) {
				return true;
			}
			if (dx > touchSlop) {
				setSelection(currentIndex - 1);
			} else if (dx < -touchSlop) {
				setSelection(currentIndex + 1);
			} else if (currentView != null) {
				performItemClick(currentView, currentIndex, adapter.getItemId(currentIndex));
			}
			return true;
		}
		return true;
	}
}
