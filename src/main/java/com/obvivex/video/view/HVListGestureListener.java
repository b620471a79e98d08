/*
 * Turns gestures detected on an HVListView into list actions. Down and fling events go straight to
 * the list's handlers. Scrolls add to currentScrollX and request a layout. Taps and long presses
 * are matched against the children by screen position and reported to the list's listeners, with
 * child j standing for adapter position leftIndex + 1 + j.
 */
package com.obvivex.video.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HVListGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final HVListView listView;

  HVListGestureListener(HVListView listView)
  {
    super();
    this.listView = listView;
  }

  /**
   * Both the child bounds and the touch point are in screen coordinates, so nesting offsets do not
   * matter. For example, a child at screen x 100 with width 50 covers x 100 to 149, since
   * Rect.contains excludes the right and bottom edges.
   */
  private boolean isTouchOnView(MotionEvent event, View view)
  {
    Rect rect = new Rect();
    int[] arrayOfInt = new int[2];
    view.getLocationOnScreen(arrayOfInt);
    int i = arrayOfInt[0];
    int j = i + view.getWidth();
    int k = arrayOfInt[1];
    rect.set(i, k, j, k + view.getHeight());
    int m = (int)event.getRawX();
    int n = (int)event.getRawY();
    return rect.contains(m, n);
  }

  public boolean onDown(MotionEvent event)
  {
    return this.listView.handleDown(event);
  }

  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    return this.listView.handleFling(e1, e2, velocityX, velocityY);
  }

  public void onLongPress(MotionEvent event)
  {
    int i = this.listView.getChildCount();
    for (int j = 0; j < i; j++)
    {
      View child = this.listView.getChildAt(j);
      if (!isTouchOnView(event, child))
        continue;
      // For example, leftIndex 2 and the third child (j 2) give position 5. The loop stops at the
      // first child hit, even when no listener is set.
      if (this.listView.onItemLongClickListener != null)
        this.listView.onItemLongClickListener.onItemLongClick(this.listView, child, 1 + (j + this.listView.leftIndex), this.listView.adapter.getItemId(j + (1 + this.listView.leftIndex)));
      break;
    }
  }

  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    synchronized (this.listView)
    {
      HVListView list = this.listView;
      // distanceX is the previous x minus the current x, so dragging left increases
      // currentScrollX. The layout pass then moves the children.
      int i = list.currentScrollX + (int)distanceX;
      list.currentScrollX = i;
    }
    this.listView.requestLayout();
    return true;
  }

  public boolean onSingleTapConfirmed(MotionEvent event)
  {
    for (int i = 0; ; i++)
    {
      int j = this.listView.getChildCount();
      if (i >= j)
        return true;
      View child = this.listView.getChildAt(i);
      if (!isTouchOnView(event, child))
        continue;
      // A hit fires the click listener and then the selected listener with the same position. The
      // method returns true whether or not a child was hit.
      if (this.listView.onItemClickListener != null)
        this.listView.onItemClickListener.onItemClick(this.listView, child, 1 + (this.listView.leftIndex + i), this.listView.adapter.getItemId(1 + (i + this.listView.leftIndex)));
      if (this.listView.onItemSelectedListener != null)
        this.listView.onItemSelectedListener.onItemSelected(this.listView, child, 1 + (this.listView.leftIndex + i), this.listView.adapter.getItemId(1 + (i + this.listView.leftIndex)));
      return true;
    }
  }
}
