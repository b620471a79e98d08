/*
 * Lets the user drag grid items to reorder them. Each touch-down installs a long-click listener
 * built from that event. startDrag shows a scaled, translucent copy of the item's bitmap in a
 * separate floating window. Move events reposition that window and call OnMove, which animates the
 * items between the original slot and the slot under the finger one place toward the gap. Release
 * removes the window and stores dropPosition in the DragGridAdapter. dragPosition, originPosition
 * and dropPosition are shared by these steps.
 */
package com.obvivex.video.view;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.obvivex.video.adapter.DragGridAdapter;
import com.obvivex.video.util.lib.DeviceInfo;

public class DragGrid extends GridView {

	/**
	 * Drag state: originPosition is where the drag began, dropPosition is the slot currently under
	 * the finger, and tempPosition is the neighbour being animated.
	 */
	int scrollOffset;
	public int dragPosition;
	private int lastMotionX;
	private int lastMotionY;
	int cellSize;
	int originPosition;
	int dropPosition;
	int tempPosition;
	int pendingPosition;
	int itemHeight;
	int itemWidth;
	int dragOffsetX;
	int dragOffsetY;

	int columnCount = 4;
	boolean dragLocked = false;
	private double dragScale = 1.2;

	int touchSlop;
	Vibrator vibrator;

	private View dragView = null;
	private int spacingX = 15;
	private int spacingY = 15;
	String animationInfo;

	ViewGroup dragContainer = null;

	private WindowManager windowManager = null;
	private WindowManager.LayoutParams windowParams = null;
	private Context context;

	public DragGrid(Context context) {
		super(context);
		init(context);
	}

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DragGrid(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void removeDragView() {
		// Acts only while a drag window exists; clearing the reference makes a second call do
		// nothing.
		if (this.dragView != null) {
			this.windowManager.removeView(dragView);
			this.dragView = null;
		}
	}

	/* 设置被拖移的位置 */
	private void setDropPosition(int x, int y) {
		// pointToPosition returns INVALID_POSITION when the finger is released outside every item,
		// and that value is stored as it is.
		dropPosition = pointToPosition(x, y);
		DragGridAdapter adapter = (DragGridAdapter) getAdapter();
		adapter.setShowDropItem(true);
		adapter.notifyDataSetChanged();
	}

	/* 移动dragview */
	private void updateDragView(int x, int y, int rawX, int rawY) {
		if (dragView != null) {
			int alpha = 60;
			// An alpha of 60 becomes a window opacity of 0.6f, applied on every move.
			windowParams.alpha = alpha / 100.0f;
			// rawX and rawY are screen coordinates, which match the floating window placed from
			// the screen's top-left.
			windowParams.x = rawX - this.dragOffsetX;
			windowParams.y = rawY - this.dragOffsetY;
			windowManager.updateViewLayout(dragView, windowParams);
		}
	}

	/* 不显示放下位置的item */
	final void hideDropItem() {
		((DragGridAdapter) getAdapter()).setShowDropItem(false);
	}

	/* 拖动时移动其他item */
	public void OnMove(int x, int y) {
		int itemPostion = pointToPosition(x, y);
		if (itemPostion == AdapterView.INVALID_POSITION) {
			return;
		}
		if (itemPostion == dragPosition) {
			return;
		}
		dropPosition = itemPostion;
		// The offset is always measured from the original slot, so each hover recomputes the
		// shifts from the starting layout rather than from the previous hover.
		if (dragPosition != this.originPosition) {
			dragPosition = originPosition;
		}
		int offset = 0; // 需要移动的view个数
		if ((dragPosition == originPosition) || (dragPosition != dropPosition)) {
			offset = dropPosition - dragPosition;
		}
		if (offset != 0) {
			int absOffset = Math.abs(offset); // 绝对值
			if (itemPostion != dragPosition) { // 隐藏被拖动的view
				((ViewGroup) getChildAt(dragPosition))
						.setVisibility(View.INVISIBLE);
				// The shift is one cell plus its gap, in multiples of the item's own width. For
				// example, a 15px gap and a 150px item give 1.1.
				float x_vlaue = (float) spacingX / (float) itemWidth + 1;
				float y_vlaue = (float) spacingY / (float) itemHeight + 1;
				Log.d("x_vlaue", "x_vlaue = " + x_vlaue);
				for (int i = 0; i < absOffset; ++i) {
					float fromXDelta = 0;
					float fromYDelta = 0;
					// Dragging forward, items after the origin move one slot back. For example,
					// with origin 1 and drop 6 in 4 columns, items 2 and 3 shift left, item 4
					// (first column) jumps right 3 cells and up a row, and items 5 and 6 shift
					// left.
					if (offset > 0) {
						tempPosition = dragPosition + i + 1;
						if (dragPosition / columnCount == tempPosition
								/ columnCount) {
							fromXDelta = -x_vlaue;
							fromYDelta = 0;
						} else {
							if (tempPosition % 4 == 0) {
								fromXDelta = 3 * x_vlaue;
								fromYDelta = -y_vlaue;
							} else {
								fromXDelta = -x_vlaue;
								fromYDelta = 0;
							}
						}
					} else {
						// Dragging backward, items before the origin move one slot ahead; an item
						// in the last column wraps 3 cells left and down one row.
						tempPosition = dragPosition - i - 1;
						if (dragPosition / columnCount == tempPosition
								/ columnCount) {
							fromXDelta = x_vlaue;
							fromYDelta = 0;
						} else {
							if ((tempPosition + 1) % 4 == 0) {
								fromXDelta = -3 * x_vlaue;
								fromYDelta = y_vlaue;
							} else {
								fromXDelta = x_vlaue;
								fromYDelta = 0;
							}
						}
					}
					ViewGroup moveView = (ViewGroup) getChildAt(tempPosition);
					Animation moveAnimation = getMoveAnimation(fromXDelta,
							fromYDelta);
					moveView.startAnimation(moveAnimation);
					if (tempPosition == dropPosition) {
						// animationInfo keeps the string form of the animation for the item at the
						// drop slot. Every moved item gets a DragAnimationListener bound to this
						// grid.
						animationInfo = moveAnimation.toString();
					}
					moveAnimation
							.setAnimationListener(new DragAnimationListener(this));
				}
			}
		}
	}

	/* 拖动移动交换view */
	public Animation getMoveAnimation(float fromXDelta, float fromYDelta) {
		TranslateAnimation translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
				fromXDelta, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, fromYDelta);
		// fillAfter keeps each item drawn in its shifted spot after the 50 ms animation, because
		// the view itself is never moved.
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(50);
		return translateAnimation;
	}

	public void init(Context context) {
		this.vibrator = (Vibrator) context
				.getSystemService(Service.VIBRATOR_SERVICE);
		// spacingX is converted from dip to pixels here, and OnMove later uses it as a pixel gap.
		spacingX = DeviceInfo.dipToPx(context, spacingX);
		this.context = context;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// On each touch-down the coordinates are recorded and a fresh long-click listener holding
		// this event is installed, so the long press that follows knows where the finger went
		// down.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			this.downX = (int) ev.getX();
			this.downY = (int) ev.getY();
			this.windowX = (int) ev.getX();
			this.windowY = (int) ev.getY();
			setOnItemClickListener(ev);
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * 重写这个函数，这样才能让xml布局里android:layout_height="wrap_content"这个函数才会起作用 <功能详细描述>
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 fits in a MeasureSpec's size bits, which leave the top two bits
		// for the mode. With AT_MOST the grid measures every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	public int downY;
	public int downX;
	public int windowX;
	public int windowY;
	int moveY;

	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent ev) {
		// Until startDrag has created the floating view and dragPosition is valid, touches are
		// handled as a plain grid.
		if (dragView == null || dragPosition == AdapterView.INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		super.onTouchEvent(ev);
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.downX = (int) ev.getX();
			this.windowX = (int) ev.getX();
			this.downY = (int) ev.getY();
			this.windowY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			int rawX = (int) ev.getRawX();
			int rawY = (int) ev.getRawY();
			// The floating window follows the screen coordinates, while the grid-local x and y
			// locate the item under the finger.
			this.updateDragView(x, y, rawX, rawY);
			// dragLocked stops neighbours from reshuffling while still letting the floating image
			// follow the finger.
			if (!this.dragLocked) {
				this.OnMove(x, y);
			}
			int tempPosition = pointToPosition(x, y);
			if (tempPosition == AdapterView.INVALID_POSITION) {
				break;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			this.removeDragView();
			this.requestDisallowInterceptTouchEvent(false);
			break;
		case MotionEvent.ACTION_UP:
			// The floating image is removed before the drop slot is marked.
			// requestDisallowInterceptTouchEvent(false) lets parent views intercept touches again.
			this.removeDragView();

			this.setDropPosition(x, y);

			this.requestDisallowInterceptTouchEvent(false);
			break;
		}
		return super.onTouchEvent(ev);
	}

	public void setOnItemClickListener(MotionEvent ev) {
		this.setOnItemLongClickListener(new DragGridItemLongClickListener(this,ev));
	}

	public void startDrag(Bitmap bm, int x, int y) {

		// Any earlier drag window is removed first, so only one exists at a time.
		removeDragView();
		this.windowParams = new WindowManager.LayoutParams();
		this.windowParams.gravity = (Gravity.TOP | Gravity.LEFT);
		this.windowParams.x = x - dragOffsetX;
		this.windowParams.y = y - dragOffsetY;
		// The window is 1.2 times the bitmap's size; for example, a 100x80 bitmap gives 120x96.
		windowParams.width = (int) (this.dragScale * bm.getWidth());
		windowParams.height = (int) (this.dragScale * bm.getHeight());
		// With NOT_FOCUSABLE and NOT_TOUCHABLE the floating window takes no input, so touches keep
		// reaching the grid underneath.
		this.windowParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		this.windowParams.format = PixelFormat.TRANSLUCENT;
		this.windowParams.windowAnimations = 0;
		ImageView iv = new ImageView(getContext());
		iv.setImageBitmap(bm);
		this.windowManager = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		this.windowManager.addView(iv, windowParams);
		this.dragView = iv;
	}

}
