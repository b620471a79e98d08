/*
 * Starts a drag when an item in DragGrid is long-pressed, using the touch-down event captured at
 * construction. It records the pressed position and the cell's size and row count, and marks the
 * cell's label. It then computes the grab offsets and snapshots the cell into a bitmap for the
 * grid's startDrag. Finally it hides the original cell and keeps parents from taking the touch
 * stream.
 */
package com.obvivex.video.view;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obvivex.video.R;

class DragGridItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final DragGrid grid;
	private final MotionEvent downEvent;
	
	DragGridItemLongClickListener(DragGrid grid , MotionEvent event) {
		this.grid = grid;
		this.downEvent = event;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		final int idx = (int) downEvent.getX();
        final int idy = (int) downEvent.getY();
		
		grid.originPosition = position;
		grid.dragPosition = position;
		ViewGroup viewgroup = ((ViewGroup) grid.getChildAt(grid.dragPosition - grid.getFirstVisiblePosition()));
		TextView name = (TextView) viewgroup.findViewById(R.id.text_item);
		name.setSelected(true);
		name.setEnabled(false);
		grid.itemHeight = viewgroup.getHeight();
		grid.itemWidth = viewgroup.getWidth();
		// 计算scrollOffset
		grid.tempPosition = grid.getCount();
		// scrollOffset becomes the row count, rounded up: 10 items in 4 columns leave remainder 2,
		// so it is 10 / 4 + 1 = 3.
		grid.pendingPosition = grid.tempPosition % grid.columnCount;
		if(grid.pendingPosition!=0) {
			grid.scrollOffset = ((grid.tempPosition / grid.columnCount)+1);
		} else {
			grid.scrollOffset = (grid.tempPosition / grid.columnCount);
		}
		
		if (grid.dragPosition == -1) {// 表示不是拖动事件
			return false;
		}
		// 计算[drag item] 与其左上角坐标(相对于整个GridView)的偏移量
		grid.dragOffsetX = grid.windowX - viewgroup.getLeft();
		grid.dragOffsetY = grid.windowY - viewgroup.getTop();
		// 计算[window]坐标与整个Screen坐标的偏移量
		grid.touchSlop = (int) (downEvent.getRawX() - idx);
		grid.cellSize = (int) (downEvent.getRawY() - idy);
		grid.dragContainer = viewgroup;
		// Dropping the old cache before enabling it makes the snapshot show the cell as it looks
		// now.
		viewgroup.destroyDrawingCache();
		viewgroup.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createBitmap(viewgroup.getDrawingCache());
		grid.vibrator.vibrate(50);
		grid.startDrag(bitmap, (int) downEvent.getRawX(),
				(int) downEvent.getRawY());
		grid.hideDropItem();
		viewgroup.setVisibility(View.INVISIBLE);
		grid.dragLocked = false;
		// Parents stop intercepting the following moves, so the drag keeps receiving them.
		grid.requestDisallowInterceptTouchEvent(true);
		return true;
	}

}
