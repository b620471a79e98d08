/*
 * Turns a horizontal fling on the home gallery into a one-step move of its selection that wraps at
 * both ends; onDown records the starting position on the activity and onFling steps from it, while
 * the other callbacks do nothing.
 */
package com.obvivex.video.home;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gallery的滑动事件
 */
public class HomeActivity$GalleryOnGestureListener implements
		GestureDetector.OnGestureListener
{

	private HomeActivity mActivity;

	public HomeActivity$GalleryOnGestureListener(HomeActivity activity)
	{
		mActivity = activity;
	}

	public boolean onDown(MotionEvent e)
	{
		// Saved on touch-down so onFling steps from the item selected when the finger went down.
		mActivity.lastGalleryPosition = mActivity.gallery
				.getSelectedItemPosition();
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY)
	{
		int count = mActivity.gallery.getCount();

		// Needs more than 5 px of leftward travel and over 300 px/s of speed; e.g. with 5 items
		// and a start position of 4, the selection wraps to 0.
		if ((e1.getX() - e2.getX()) > 5
				&& Math.abs(velocityX) > 300)
		{
			int pos = mActivity.lastGalleryPosition;
			if (pos < count - 1)
			{
				mActivity.gallery
						.setSelection(pos + 1);
				return true;
			}
			else
			{
				mActivity.gallery.setSelection(0);
				return true;
			}

		}
		else if ((e1.getX() - e2.getX()) < -5
				&& Math.abs(velocityX) > 300)
		{
			int pos = mActivity.lastGalleryPosition;
			// A rightward fling from the first item wraps to the last, count - 1.
			if (pos > 0)
			{
				mActivity.gallery
						.setSelection(pos - 1);
				return true;
			}
			else
			{
				mActivity.gallery
						.setSelection(count - 1);
				return true;
			}
		}

		return false;
	}

	public void onLongPress(MotionEvent e)
	{

	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY)
	{
		return false;
	}

	public void onShowPress(MotionEvent e)
	{

	}

	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}
}
