/*
 * A Gallery that turns each fling into a single one-item step. Instead of the usual momentum
 * scroll, onFling sends a left or right D-pad key press. It also keeps its own copy of a picture
 * item list, set through setlist.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.syvorix.media.model.DlnaPictureItem;
import com.obvivex.video.activity.LocalImgActivity;

import java.util.ArrayList;
import java.util.List;

public class DetialGallery extends Gallery{
	
	private List<DlnaPictureItem> items = new ArrayList<DlnaPictureItem>();
	

	public void setlist(List<DlnaPictureItem> items){
		// The list is cleared and then copied, so later changes to the caller's list do not reach
		// this one.
		this.items.clear();
		this.items.addAll(items);
	}
	

	public void setImageActivity(LocalImgActivity activity){
		
	}
	
	
	public DetialGallery(Context context) {
		super(context);
	}
	

	public DetialGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	

	public DetialGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private boolean isMovingRight(MotionEvent e1, MotionEvent e2) {
		return (e2.getX() > e1.getX());
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		int keyCode;
		// A finger moving right reveals the previous item, so right swipes map to DPAD_LEFT and
		// left swipes map to DPAD_RIGHT.
		if (isMovingRight(e1, e2)) {
			keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
		} else {
			keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		}
		// The fling's velocity is never used; the key press alone moves the selection by one item.
		onKeyDown(keyCode, null);
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return super.onScroll(e1, e2, distanceX, distanceY);
	}
}
