package com.obvivex.video.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HVListGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final HVListView listView;

  HVListGestureListener(HVListView paramHVListView)
  {
    super();
    this.listView = paramHVListView;
  }

  /**
   * Compares raw screen coordinates with the view's on-screen rectangle, so list scrolling and
   * parent offsets do not matter. Rect.contains excludes the right and bottom edges.
   */
  private boolean isTouchOnView(MotionEvent paramMotionEvent, View paramView)
  {
    Rect localRect = new Rect();
    int[] arrayOfInt = new int[2];
    paramView.getLocationOnScreen(arrayOfInt);
    int i = arrayOfInt[0];
    int j = i + paramView.getWidth();
    int k = arrayOfInt[1];
    localRect.set(i, k, j, k + paramView.getHeight());
    int m = (int)paramMotionEvent.getRawX();
    int n = (int)paramMotionEvent.getRawY();
    return localRect.contains(m, n);
  }

  public boolean onDown(MotionEvent paramMotionEvent)
  {
    return this.listView.handleDown(paramMotionEvent);
  }

  public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    return this.listView.handleFling(paramMotionEvent1, paramMotionEvent2, paramFloat1, paramFloat2);
  }

  public void onLongPress(MotionEvent paramMotionEvent)
  {
    int i = this.listView.getChildCount();
    for (int j = 0; j < i; j++)
    {
      View localView = this.listView.getChildAt(j);
      if (!isTouchOnView(paramMotionEvent, localView))
        continue;
      if (this.listView.onItemLongClickListener != null)
        this.listView.onItemLongClickListener.onItemLongClick(this.listView, localView, 1 + (j + this.listView.leftIndex), this.listView.adapter.getItemId(j + (1 + this.listView.leftIndex)));
      // Only the first child under the touch is reported.
      break;
    }
  }

  public boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    synchronized (this.listView)
    {
      HVListView localHVListView = this.listView;
      // distanceX is added under the list's lock. The relayout is requested after the lock is
      // released.
      int i = localHVListView.currentScrollX + (int)paramFloat1;
      localHVListView.currentScrollX = i;
    }
    this.listView.requestLayout();
    return true;
  }

  public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent)
  {
    // Returns true even when no child is hit, so every confirmed tap is consumed.
    for (int i = 0; ; i++)
    {
      int j = this.listView.getChildCount();
      if (i >= j)
        return true;
      View localView = this.listView.getChildAt(i);
      if (!isTouchOnView(paramMotionEvent, localView))
        continue;
      // The item-click and item-selected listeners both fire for one tap, with the same position
      // and id.
      if (this.listView.onItemClickListener != null)
        this.listView.onItemClickListener.onItemClick(this.listView, localView, 1 + (this.listView.leftIndex + i), this.listView.adapter.getItemId(1 + (i + this.listView.leftIndex)));
      if (this.listView.onItemSelectedListener != null)
        this.listView.onItemSelectedListener.onItemSelected(this.listView, localView, 1 + (this.listView.leftIndex + i), this.listView.adapter.getItemId(1 + (i + this.listView.leftIndex)));
      return true;
    }
  }
}
