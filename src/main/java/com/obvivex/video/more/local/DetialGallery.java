/*
 * Gallery subclass that turns each fling into a single directional key press, so one swipe moves
 * by one item instead of scrolling freely. It also keeps its own copy of a picture list set
 * through setlist.
 */
package com.obvivex.video.more.local;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.obvivex.video.dlna.files.node.PictureItem;

import java.util.ArrayList;
import java.util.List;

class DetialGallery extends Gallery  {

	private List<PictureItem> pictures = new ArrayList<PictureItem>();

	public DetialGallery(Context context) {
		super(context);
	}

	public DetialGallery(Context context, AttributeSet attrs) {
		super(context,attrs);
	}

	public DetialGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		// 每次滑动只切换一张
		int keyCode;
		// isMovingRight is true when the finger ended right of where it started, e.g. start x=100
		// and end x=300 map to DPAD_LEFT for the previous item; equal x values count as not moving
		// right and go to DPAD_RIGHT.
		if (isMovingRight(e1, e2)) {
			keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
		} else {
			keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		}
		onKeyDown(keyCode, null);
		// Returning false reports the fling as not consumed; the gallery's own fling scrolling
		// never runs, since super.onFling is not called.
		return false;
	}

	private static boolean isMovingRight(MotionEvent e1, MotionEvent e2) {
		return e2.getX() > e1.getX();
	}

	public void setlist(List<PictureItem> pictures) {
		// Clears and then copies, so later changes to the caller's list do not affect this one;
		// passing null makes addAll throw.
		this.pictures.clear();
		this.pictures.addAll(pictures);
	}

	public void  setImageActivity(LocalImgActivity imgActivity) {
	}
}
