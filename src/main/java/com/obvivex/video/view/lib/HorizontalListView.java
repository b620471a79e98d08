/*
 * Horizontally scrolling AdapterView that keeps child views only for on-screen items. Each
 * onLayout pass turns the scroller position into a shift dx. It recycles children that would move
 * past either edge, fetches adapter views to fill the gaps on the right and then the left, and
 * lays the children out end to end from layoutLeft. Touches also go to a GestureDetector; onDown
 * stops the Scroller and onFling starts it. leftViewIndex and rightViewIndex bracket the adapter
 * positions on screen, and maxX bounds scrolling once the last item has been added.
 */
package com.obvivex.video.view.lib;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontalListView extends AdapterView<ListAdapter> {

	public boolean mAlwaysOverrideTouch = true;
	protected ListAdapter adapter;
	private GestureDetector gestureDetector;
	protected Scroller scroller;
	private Context context;

	// 最左边View的位置
	int leftViewIndex = -1;
	/**
	 * Adapter position of the next view to add on the right, one past the last child;
	 * leftViewIndex is the next one on the left, so -1 means none remain there.
	 */
	private int rightViewIndex = 0;
	//当前正在显示的X偏移
	protected int displayOffset;
	// 获取当前X偏移
	protected int currentX;
	// 最大X偏移
	private int maxX = Integer.MAX_VALUE;
	// 第一个View的X偏移
	private int layoutLeft = 0;
	// 回收的View
	private Queue<View> recycler = new LinkedList<View>();

	OnItemSelectedListener onItemSelectedListener;

	OnItemClickListener onItemClickListener;

	OnItemLongClickListener onItemLongClickListener;

	//数据改变的时候
	boolean dataChanged = false;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		reset();
	}

	// 重置状态
	private synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		layoutLeft = 0;
		displayOffset = 0;
		currentX = 0;
		// maxX stays unbounded until fillRight adds the last adapter item.
		maxX = Integer.MAX_VALUE;
		// 滑动管理器
		scroller = new Scroller(getContext());
		// 监听手势
		gestureDetector = new GestureDetector(getContext(), gestureListener);
		// 滑动管理器
		scroller = new Scroller(context);
	}

	/**
	 * Registered on each new adapter in setAdapter and unregistered from the one it replaces.
	 */
	private DataSetObserver dataObserver = new HorizontalListDataObserver(this);

	private GestureDetector.OnGestureListener gestureListener = new HorizontalListGestureListener(this);

	// 执行填充
	private void fillViews(int offset) {
		// 获取最后一个
		View v = getChildAt(getChildCount() - 1);
		// 往右进行试图填充处理
		fillRight(v != null ? v.getRight() : 0, offset);
		// 获取第一个
		View v1 = getChildAt(0);
		// 往左进行视图填充处理
		fillLeft(v1 != null ? v1.getLeft() : 0, offset);
	}

	// 填充右边的View
	private void fillRight(int right, int offset) {
		// 循环生成右边的视图
		while (right + offset < getWidth() && rightViewIndex < adapter.getCount()) {
			// An empty recycler yields null, so the adapter creates a view; otherwise a removed
			// child is offered for reuse.
			View v = adapter.getView(rightViewIndex, recycler.poll(), this);
			addAndMeasureChild(v, -1);
			// 根据实际添加的View宽度进行偏移计算
			right += v.getMeasuredWidth();
			// 最后一项时计算最大X偏移
			if (rightViewIndex == adapter.getCount() - 1) {
				// maxX is the scroll position that puts the last item's right edge at the view's
				// right edge. Example: displayOffset 100, right 1300, width 480 gives maxX 920.
				maxX = displayOffset + right - getWidth();
			}
			// 边界判断
			if (maxX < 0) {
				// Content narrower than the view gives a negative maxX; clamping to 0 disables
				// scrolling.
				maxX = 0;
			}
			rightViewIndex++;
		}
	}

	// 添加View到HListView
	private void addAndMeasureChild(View child, int viewPos) {
		// Children without layout params get FILL_PARENT both ways and are measured AT_MOST the
		// list's own size.
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
		}
		//添加View
		addViewInLayout(child, viewPos, params, true);
		//测量View
		child.measure(
				MeasureSpec.makeMeasureSpec(getWidth(),MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	//数据改变的时候
	final synchronized void clearAndRelayout() {
		reset();
		removeAllViewsInLayout();
		requestLayout();
	}

	// 删除屏幕以外的View
	private void removeOffscreenViews(int offset) {
		// offset is this pass's dx, so a child is off screen once its shifted right edge is at or
		// left of 0.
		View v = getChildAt(0);
		while (v != null && v.getRight() + offset <= 0) {
			// layoutLeft advances by the removed width so the remaining children keep their
			// places, and leftViewIndex++ makes the removed item the next one refilled on the
			// left.
			layoutLeft += v.getMeasuredWidth();
			recycler.offer(v);// 移除到回收
			removeViewInLayout(v);
			leftViewIndex++;
			v = getChildAt(0);
		}
		// 更新右边
		v = getChildAt(getChildCount() - 1);
		while (v != null && v.getLeft() + offset >= getWidth()) {
			recycler.offer(v);
			removeViewInLayout(v);
			// The removed item becomes the next one fillRight adds.
			rightViewIndex--;
			v = getChildAt(getChildCount() - 1);
		}
	}

	// 填充左边的View
	private void fillLeft(int left, int offset) {
		// Stops at adapter position 0 or once the shifted left edge reaches 0.
		while (left + offset > 0 && leftViewIndex >= 0) {
			View v = adapter.getView(leftViewIndex, recycler.poll(), this);
			// 添加到最前面
			addAndMeasureChild(v, 0);
			// 根据实际添加的View宽度进行偏移计算
			left -= v.getMeasuredWidth();
			leftViewIndex--;
			// layoutLeft moves left by the new width, so positionChildren places this child before
			// the old first one.
			layoutLeft -= v.getMeasuredWidth();
		}
	}

	//布局View
	private void positionChildren(int dx) {
		int childCount = getChildCount();
		if (childCount > 0) {
			// layoutLeft is shifted once per pass, then children are placed from there with top 0,
			// each advanced by its width plus its right padding.
			layoutLeft = layoutLeft + dx;
			int left = layoutLeft;
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				//布局
				child.layout(left, 0,left + childWidth,child.getMeasuredHeight());
				left = left + childWidth + child.getPaddingRight();
			}
		}
	}

	//校验位置
	int findValidPosition(int position, boolean canSkipBackwards) {
		//无数据或触摸模式的时候返回
		if (adapter == null || isInTouchMode()) {
			// There is no valid position without an adapter, and in touch mode.
			return AdapterView.INVALID_POSITION;
		}
		//获取Adapter项目数量
		int count = adapter.getCount();
		
		// With disabled items, searches forward from max(0, position) or backward from
		// min(position, count-1) for an enabled item. Example: count 5, item 2 disabled, position
		// 2 searching forward gives 3.
		if (!adapter.areAllItemsEnabled()) {
			//跳过不可用的项
			if (canSkipBackwards) {
				position = Math.max(0, position);
				while (position < count && !adapter.isEnabled(position))
					position++;
			} else {
				position = Math.min(position, count - 1);
				while (position >= 0 && !adapter.isEnabled(position))
					position--;
			}
			if (position < 0 || position >= count) {

				return INVALID_POSITION;
			}
			return position;
		} else {
			if (position < 0 || position >= count) {
				return INVALID_POSITION;
			}
			return position;
		}
	}

	protected boolean onDown(MotionEvent event) {
		// Stops any running scroll, so a touch halts a fling at its current position.
		scroller.forceFinished(true);
		return true;
	}

	protected boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX, final float velocityY) {
		synchronized (this) {
			// Flings from currentX with the negated x velocity, limited to 0..maxX; onLayout then
			// reads positions from the scroller.
			scroller.fling(currentX, 0,(int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children see the event first, then the gesture detector; the event is handled if either
		// used it.
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	//获取选中View
	@Override
	public View getSelectedView() {
		// No selection is tracked, so this always returns null.
		return null;
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top,int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null)return;

		// After a data change, children and state are reset but currentX is kept, so the list
		// rebuilds at the same scroll position.
		if (dataChanged) {
			int oldCurrentX = currentX;
			reset();
			removeAllViewsInLayout();
			currentX = oldCurrentX;
			dataChanged = false;
		}

		//滚动进行中
		if(scroller.computeScrollOffset()){
			// While the scroller runs, its current x becomes the scroll target.
			int scrollx = scroller.getCurrX();
			currentX = scrollx;
		}

		// Clamps currentX to 0..maxX and stops the scroller at either end.
		if (currentX <= 0) {
			currentX = 0;
			scroller.forceFinished(true);
		}
		if (currentX >= maxX) {
			currentX = maxX;
			scroller.forceFinished(true);
		}
		// dx is how far the children move this pass. Example: displayOffset 200 and currentX 260
		// give dx -60, moving the content 60 px left.
		int dx = displayOffset - currentX;
		// 删除屏幕以外的View
		removeOffscreenViews(dx);
		// 填充View
		fillViews(dx);
		// 进行View的重定位
		positionChildren(dx);
		// 获取当前X偏移
		displayOffset = currentX;
		// Posting a HorizontalListLayoutRunnable while the scroller is unfinished keeps layout
		// passes coming until the scroll ends.
		if (!scroller.isFinished()) {
			post(new HorizontalListLayoutRunnable(this));
		}
	}

	// 滚动到指定X点
	public synchronized void scrollTo(int x) {
		// Animates by x - currentX; onLayout applies and clamps the positions.
		scroller.startScroll(currentX, 0, x - currentX, 0);
		requestLayout();
	}

	//设置数据适配器
	@Override
	public void setAdapter(ListAdapter adapter) {
		// The adapter must not be null, since it is registered straight away.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		this.adapter.registerDataSetObserver(dataObserver);
		// 重新布局
		clearAndRelayout();
	}

	//设置视图监听
	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.onItemClickListener = listener;

	}

	//设置Item长单击事件
	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		this.onItemLongClickListener = listener;

	}

	//选中事件
	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.onItemSelectedListener = listener;
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
	}

	//设置选中项
	@Override
	public void setSelection(int position) {
	}


	//设置选中项
	public void setSelectionFromLeft(int position, int x) {
		if (adapter == null) {
			return;
		}
		// In non-touch mode the position is first moved to an enabled item, and a layout is
		// requested only for a non-negative result.
		if (!isInTouchMode()) {
			position = findValidPosition(position, true);
		}
		if (position >= 0) {
			requestLayout();
		}
	}
}
