/*
 * Polls FxHorizontalScrollView for the scroll to stop. If scrollX is unchanged since the last
 * check, it tells the listener that scrolling stopped and whether it rests at an edge or the
 * middle. Otherwise it records the position and re-posts scrollerTask after newCheck.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.graphics.Rect;

final class ScrollStopTask
  implements Runnable
{
  private FxHorizontalScrollView scrollView;

  ScrollStopTask(FxHorizontalScrollView scrollView)
  {
    this.scrollView = scrollView;
  }

  public final void run()
  {
    int newPosition = this.scrollView.getScrollX();
    if (this.scrollView.intitPosition - newPosition == 0)
    {
      if (this.scrollView.onScrollstopListner != null)
      {
        this.scrollView.onScrollstopListner.onScrollStoped();
        Rect r = new Rect();
        this.scrollView.getDrawingRect(r);
        // The left edge is scrollX 0; the right edge is where the drawing rectangle's right equals
        // childWidth plus both paddings.
        if (this.scrollView.getScrollX() == 0)
        {
          this.scrollView.onScrollstopListner.onScrollToLeftEdge();
        }
        else if (this.scrollView.childWidth + this.scrollView.getPaddingLeft() + this.scrollView.getPaddingRight() == r.right)
        {
          this.scrollView.onScrollstopListner.onScrollToRightEdge();
        }
        else
        {
          this.scrollView.onScrollstopListner.onScrollToMiddle();
        }
      }
    }
    else
    {
      this.scrollView.intitPosition = this.scrollView.getScrollX();
      this.scrollView.postDelayed(this.scrollView.scrollerTask, this.scrollView.newCheck);
    }
  }
}
