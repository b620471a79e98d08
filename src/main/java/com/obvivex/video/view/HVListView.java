/*
 * A horizontally scrolling adapter view that keeps only on-screen children. Each layout pass turns
 * the scroll change into dx, recycles children that move fully off either side into recycleQueue,
 * adds adapter views to fill gaps on both sides, then lays the row out from leftEdge. Scrolls and
 * flings run through a Scroller; onLayout clamps its position to mMinX..maxScrollX and reposts
 * itself until the Scroller finishes. setSelectionFromLeft rebuilds the row around one item, and a
 * data change rebuilds it on the next layout.
 */
package com.obvivex.video.view;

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

public class HVListView extends AdapterView<ListAdapter> {

	/**
	 * The left scroll bound of this list; resetState clears it.
	 */
	public int mMinX = Integer.MIN_VALUE;
	final static int MODE_IDLE = 0;
	
	final static int MODE_SET_SELECTION = 4;
	final static int MODE_SCROLL = 5;
	int mode = MODE_IDLE;
	public boolean mAlwaysOverrideTouch = true; // 总是接收onTouchEvent
	protected ListAdapter adapter;
	/**
	 * leftIndex is the next item to add on the left and rightIndex the next on the right; the
	 * children cover the items between them.
	 */
	int leftIndex = -1;
	private int rightIndex = 0;
	protected int lastScrollX;
	protected int currentScrollX;
	protected Scroller scroller;
	private GestureDetector gestureDetector;
	private int maxScrollX = Integer.MAX_VALUE; // 最大可划部分宽度
	private int leftEdge = 0; // 第一个子view的左边位置
	AdapterView.OnItemSelectedListener onItemSelectedListener;
	AdapterView.OnItemClickListener onItemClickListener;
	AdapterView.OnItemLongClickListener onItemLongClickListener;

	private Queue<View> recycleQueue = new LinkedList<View>();
	boolean dataChanged = false;
	private DataSetObserver dataSetObserver = new HVListDataObserver(this);
	private int anchorPosition = 0;
	private int selectedPosition;
	private int selectionOffset;

	private GestureDetector.OnGestureListener gestureListener = new HVListGestureListener(
			this);

	public HVListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		resetState();
	}

	private synchronized void resetState() {
		leftIndex = -1;
		rightIndex = 0;
		leftEdge = 0;
		lastScrollX = currentScrollX = 0;
		// The MAX value leaves scrolling unbounded until the last item has been added. Filling
		// starts at item 0, so the left bound is 0.
		maxScrollX = Integer.MAX_VALUE;
		mMinX = 0;
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), gestureListener);
	}

	private void fillBothSides(int dx) {
		View lastChild = getChildAt(getChildCount() - 1);
		// The row is filled from the current outer edges, or from 0 when there are no children,
		// right side first.
		int rightEdge = lastChild != null ? lastChild.getRight() : 0;
		fillRight(rightEdge, dx);

		View firstChild = getChildAt(0);
		int leftEdge = firstChild != null ? firstChild.getLeft() : 0;
		fillLeft(leftEdge, dx);
	}

	private void addViewAndFill(int position, int dx) {
		// The selected item is fetched with no view to reuse, appended, and then the row is filled
		// outward from its edges.
		View newView = adapter.getView(position, null, null);
		if (newView != null) {
			addAndMeasure(newView, -1);
			if (newView != null) {
				int rightEdge = newView.getRight();
				fillRight(rightEdge, dx);

				int leftEdge = newView.getLeft();
				fillLeft(leftEdge, dx);
			}
		}
	}

	/**
	 * 添加view到列表
	 * */
	private void addAndMeasure(View v, int insertIndex) {
		ViewGroup.LayoutParams params = v.getLayoutParams();
		// Views without layout params fill the parent, and are measured AT_MOST the list's size.
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
		}

		addViewInLayout(v, insertIndex, params, true);

		final int childWidth = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
		final int childHeight = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST);
		
		v.measure(childWidth, childHeight);
	}
	
	/**
	 * 重新加载
	 * */
	final synchronized void resetAndRelayout() {
		resetState();
		removeAllViewsInLayout();
		requestLayout();
	}

	/**
	 * 删除隐藏view
	 * */
	private void removeOffscreenViews(int dx) {
		View firstChild = getChildAt(0);
		while (firstChild != null) {
			// dx is the coming shift. For example, a first child spanning -120..-20 with dx -30
			// ends at -50, so it is recycled and leftEdge rises by its width to -20.
			if (firstChild.getRight() + dx <= 0) {
				leftEdge += firstChild.getMeasuredWidth();

				recycleQueue.offer(firstChild);
				removeViewInLayout(firstChild);
				leftIndex++;
				firstChild = getChildAt(0);

			} else {
				break;
			}
		}
		View lastChild = getChildAt(getChildCount() - 1);
		while (lastChild != null) {
			if (lastChild.getLeft() + dx >= getWidth()) {
				recycleQueue.offer(lastChild);
				removeViewInLayout(lastChild);
				rightIndex--;
				lastChild = getChildAt(getChildCount() - 1);
			} else {
				break;
			}
		}
	}

	/**
	 * 填充右边view
	 * */
	private void fillRight(int rightEdge, int dx) {
		// fillRight records the right scroll bound when the last item is added. For example, a
		// 480px-wide list with lastScrollX 0 and a last item ending at 1000 gives a bound of 520;
		// content shorter than the list clamps it to 0.
		while (rightEdge + dx < getWidth()) {
			if(rightIndex>=adapter.getCount()) break;
			
			View newView = adapter.getView(rightIndex, recycleQueue.poll(),this);
			addAndMeasure(newView, -1);
			rightEdge += newView.getMeasuredWidth();

			if (rightIndex == adapter.getCount() - 1) {
				maxScrollX = lastScrollX + rightEdge - getWidth();
			}
			if (maxScrollX < 0) {
				maxScrollX = 0;
			}
			rightIndex++;
		}
	}

	/**
	 * 以选中位置为中心重置状态
	 * */
	private synchronized void resetForSelection() {
		// The indices sit either side of the selected item. mMinX is MIN_VALUE, so scrolling left
		// is unbounded until item 0 gets added.
		leftIndex = selectedPosition - 1;
		rightIndex = selectedPosition + 1;
		anchorPosition = selectedPosition;
		lastScrollX = 0;
		currentScrollX = 0;
		leftEdge = 0;
		maxScrollX = Integer.MAX_VALUE;
		mMinX = Integer.MIN_VALUE;
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), gestureListener);
	}

	private void layoutChildrenFrom(int dx) {
		if(getChildCount() > 0) {			
			// dx shifts the row's start, and children are placed left to right at top 0, each
			// after the previous child's width plus its right padding.
			leftEdge += dx;
			int left = leftEdge;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				child.layout(left, 0, left + childWidth,child.getMeasuredHeight());
				left += childWidth +child.getPaddingRight(); 
			}
		}
	}

	/**
	 * 填充左边view
	 * */
	private void fillLeft(int leftEdge, int dx) {
		// fillLeft fixes mMinX once item 0 is added. The field leftEdge moves left with each new
		// child, so layout starts from the new first child.
		while (leftEdge + dx > 0) {
			if (leftIndex < 0)
				break;
			View newView = adapter.getView(leftIndex, recycleQueue.poll(),this);
			addAndMeasure(newView, 0);
			leftEdge -= newView.getMeasuredWidth();
			if (leftIndex == 0) {
				mMinX = lastScrollX + leftEdge;
			}
			if (mMinX > 0) {
				mMinX = 0;
			}
			leftIndex--;
			this.leftEdge -= newView.getMeasuredWidth();
		}
		// anchorPosition ends as the index of the first child.
		anchorPosition = leftIndex + 1;
	}

	int findSelectable(int pos, boolean forward) {
		ListAdapter adapter = this.adapter;
		// In touch mode, or without an adapter, no position is selectable.
		if (adapter == null || isInTouchMode()) {
			return INVALID_POSITION;
		}
		int len = adapter.getCount();
		// When some items are disabled, the walk goes to the nearest enabled one. For example,
		// with items 1 and 2 disabled, a forward search from 1 returns 3.
		if (!adapter.areAllItemsEnabled()) {
			if (forward) {
				pos = Math.max(0, pos);
				while (pos < len && !this.adapter.isEnabled(pos)) {
					pos++;
				}
			} else {
				pos = Math.min(pos, len - 1);
				while (pos >= 0 && !adapter.isEnabled(pos)) {
					pos--;
				}
			}
			if (pos < 0 || pos >= len) {
				return INVALID_POSITION;
			}
			return pos;
		} else {
			if (pos < 0 || pos >= len) {
				return INVALID_POSITION;
			}
			return pos;
		}
	}

	protected boolean handleDown(MotionEvent e) {
		scroller.forceFinished(true);
		return true;
	}

	protected boolean handleFling(MotionEvent e1, MotionEvent e2,float velocityX, float velocityY) {
		synchronized (HVListView.this) {
			// Velocity is negated because a leftward finger motion raises the scroll x; the fling
			// is bounded by mMinX and maxScrollX.
			scroller.fling(currentScrollX, 0, (int) -velocityX, 0, mMinX, maxScrollX, 0, 0);
		}
		requestLayout();
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The gesture detector sees every event after normal dispatch, so children still get
		// touches; the result is true if either one handled the event.
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top,
			int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// After resetState, lastScrollX is 0 and currentScrollX is restored. The default
			// branch's dx then becomes the negative of the old offset, so the fresh row is filled
			// and shifted back to where it was.
			int oldCurrentX = lastScrollX;
			resetState();
			removeAllViewsInLayout();
			currentScrollX = oldCurrentX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			currentScrollX = scroller.getCurrX();
		}
		if (currentScrollX <= mMinX) {
			currentScrollX = mMinX;
			scroller.forceFinished(true);
		}
		if (currentScrollX >= maxScrollX) {
			currentScrollX = maxScrollX;
			scroller.forceFinished(true);
		}
		switch (mode) {
		case MODE_SET_SELECTION:
			// Children are detached and the row is rebuilt starting at the selected item, placed
			// selectionOffset pixels from the left.
			int offset = selectionOffset;
			detachAllViewsFromParent();
			resetForSelection();
			addViewAndFill(selectedPosition, offset);
			layoutChildrenFrom(offset);
			currentScrollX = selectionOffset;
			selectedPosition = INVALID_POSITION;
			selectionOffset = 0;
			break;
		default:
			int dx = lastScrollX - currentScrollX;
			removeOffscreenViews(dx);
			fillBothSides(dx);
			layoutChildrenFrom(dx);
		}
		// Saving lastScrollX makes the next pass's dx only the new movement.
		lastScrollX = currentScrollX;
		mode = MODE_IDLE;
		// While the Scroller is still running, the posted runnable keeps layout passes coming
		// until it finishes.
		if (!scroller.isFinished()) {
			post(new HVListLayoutRunnable(this));
		}
	}

	public synchronized void scrollTo(int position) {
		// The argument is a target scroll x in pixels; startScroll receives the distance from the
		// current scroll x.
		scroller.startScroll(currentScrollX, 0, position - currentScrollX, 0);
		requestLayout();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The old adapter's observer is removed first, so its changes no longer set dataChanged on
		// this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		this.adapter = adapter;
		this.adapter.registerDataSetObserver(dataSetObserver);
		resetAndRelayout();
	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnItemLongClickListener(
			AdapterView.OnItemLongClickListener onItemLongClickListener) {
		this.onItemLongClickListener = onItemLongClickListener;
	}

	public void setOnItemSelectedListener(
			AdapterView.OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
	}

	@Override
	public void setSelection(int position) {
		setSelectionFromLeft(position, 0);
	}

	public void setSelectionFromLeft(int position, int offset) {
		if (adapter == null) {
			return;
		}
		if (!isInTouchMode()) {
			position = findSelectable(position, true);
		}
		if (position >= 0) {
			mode = MODE_SET_SELECTION;
			selectedPosition = position;
			// The left padding is added, so offset 0 places the item at the content's left edge.
			selectionOffset = getPaddingLeft() + offset;
			requestLayout();
		}
	}
}
