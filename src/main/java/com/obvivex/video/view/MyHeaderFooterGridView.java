/*
 * GridView that keeps header views in ListItemHolder records and, when setAdapter is called with
 * headers present, wraps the given adapter in a HeaderFooterGridAdapter built from that list.
 * Headers can only be added before an adapter is set or while that wrapper is installed. onMeasure
 * tracks the column count for older platforms and passes it to the wrapper, and
 * onInterceptTouchEvent leaves horizontally dominant drags to child views.
 */
package com.obvivex.video.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * Adds functionality to GridView for the ability to add headers.
 * 
 */
public class MyHeaderFooterGridView extends GridView {
	private static final String TAG = "HeaderFooterGridView";
	/**
	 * Holders handed to the HeaderFooterGridAdapter created in setAdapter.
	 */
	private ArrayList<ListItemHolder> headerViews = new ArrayList<ListItemHolder>();
	/**
	 * Column count kept by onMeasure for getNumColumns before Honeycomb; it starts at 1.
	 */
	private int numColumns = 1;

	private float accumulatedDx;
	private float accumulatedDy;
	private float lastX;
	private float lastY;

	public MyHeaderFooterGridView(Context context) {
		super(context);
		init();
	}

	public MyHeaderFooterGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyHeaderFooterGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Calls super directly because this class's own setClipChildren ignores every call, which
		// keeps clipping off.
		super.setClipChildren(false);
	}

	private void removeFromList(View view, ArrayList<ListItemHolder> aList) {
		int len = aList.size();
		for (int i = 0; i < len; i++) {
			// Matches by identity and removes only the first holder for that view.
			if (aList.get(i).view == view) {
				aList.remove(i);
				break;
			}
		}
	}

	public void addHeaderView(View header) {
		addHeaderView(header, null, true);
	}

	public void addHeaderView(View header, Object data, boolean isSelectable) {
		ListAdapter adapter = getAdapter();
		// only add headers if this adapter has not been set
		if (adapter == null || adapter instanceof HeaderFooterGridAdapter) {
			ListItemHolder holder = new ListItemHolder();
			// Each header is wrapped in a HeaderFooterMeasureLayout, and the holder keeps both the
			// header and its container.
			FrameLayout layout = new HeaderFooterMeasureLayout(this, getContext());
			layout.addView(header);
			holder.view = header;
			holder.viewContainer = layout;
			holder.data = data;
			holder.isSelectable = isSelectable;
			headerViews.add(holder);
			if (adapter != null) {
				((HeaderFooterGridAdapter) adapter).notifyDataSetChanged();
			}
		} else {
			throw new IllegalStateException("Cannot add header view to grid -- setAdapter has already been called.");
		}
	}

	/**
	 * Returns the number of headers in this grid.
	 */
	public int getHeaderViewCount() {
		return headerViews.size();
	}

	@SuppressLint("NewApi")
	@Override
	public int getNumColumns() {
		// From Honeycomb on, the framework reports the column count; earlier platforms use the
		// value stored by onMeasure.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			return super.getNumColumns();
		}
		return numColumns;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 保存上一次触摸者的 X、Y 坐标位置
			accumulatedDy = 0f;
			accumulatedDx = 0f;
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float curX = event.getX();
			float curY = event.getY();
			accumulatedDx += Math.abs(curX - lastX);
			accumulatedDy += Math.abs(curY - lastY);
			lastX = curX;
			lastY = curY;
			// Horizontal travel at least equal to vertical stops interception; with dx 4 and dy 9
			// the base class decides instead.
			if (accumulatedDx >= accumulatedDy) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Use the requested column count unless it is AUTO_FIT; never fewer
		// than one column.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// requestedColumns starts at 0, so without setNumColumns it is copied and the guard below
		// turns it into 1; AUTO_FIT keeps the previous count.
		if (requestedColumns != AUTO_FIT) {
			numColumns = requestedColumns;
		}
		if (numColumns <= 0) {
			numColumns = 1;
		}
		// set numColumns in HeaderFooterGridAdapter for measuring header
		// views, if available
		ListAdapter adapter = getAdapter();
		if (adapter != null && adapter instanceof HeaderFooterGridAdapter) {
			((HeaderFooterGridAdapter) adapter).setNumColumns(getNumColumns());
		}
	}

	public boolean removeHeaderView(View header) {
		int len = headerViews.size();
		boolean success = false;
		if (len > 0) {
			ListAdapter adapter = getAdapter();
			boolean hasAdapterAlready = adapter != null;
			if (hasAdapterAlready) {
				// Returns true only when the adapter reports the header removed; with no adapter
				// the header still leaves headerViews, but false is returned.
				success = ((HeaderFooterGridAdapter) adapter).removeHeader(header);
			}
			removeFromList(header, headerViews);
		}
		return success;
	}

	/**
	 * Sets the adapter for the grid view. If there are headers this will wrap
	 * the given adapter inside a HeaderFooterGridAdapter.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		// Without headers, the adapter is set as given with no wrapper.
		if (headerViews.size() > 0) {
			HeaderFooterGridAdapter hfAdapter = new HeaderFooterGridAdapter(headerViews, adapter);
			int numColumns = getNumColumns();
			// The column count is passed on only when it is above one.
			if (numColumns > 1) {
				hfAdapter.setNumColumns(numColumns);
			}
			super.setAdapter(hfAdapter);
		} else {
			super.setAdapter(adapter);
		}
	}

	@Override
	public void setClipChildren(boolean clipChildren) {
		// Ignored; clipping stays disabled for the header rows
	}

	private int requestedColumns;

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		// Remembered for onMeasure, which copies it into numColumns for getNumColumns on
		// pre-Honeycomb platforms.
		this.requestedColumns = numColumns;
	}

}
