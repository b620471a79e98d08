/*
 * Plays a frame animation on a background thread, loading and showing each item's picture for its
 * showtime in milliseconds. It then recycles the last bitmap and redraws. Clearing playFlag stops
 * playback before the next frame; on every path the list, thread reference and flag are reset.
 */
package com.zaltatro.fanxing.core.common.widget;

final class FrameAnimThread extends Thread
{
  private FxFrameAnimView view;

  FrameAnimThread(FxFrameAnimView fxFrameAnimView)
  {
    this.view = fxFrameAnimView;
  }

  private void clearAnimation()
  {
    if (this.view.animItemLst != null)
    {
      this.view.animItemLst.clear();
      this.view.animItemLst = null;
    }
    this.view.playThread = null;
    this.view.playFlag = false;
  }

  public final void run()
  {
    if ((this.view.animItemLst != null) && (this.view.animItemLst.size() != 0))
    {
      try
      {
        for (FxFrameAnimItem item : this.view.animItemLst)
        {
          if (!this.view.playFlag)
            break;
          if (item != null)
          {
            this.view.loadPicAndShow(item.picPath);
            // An interrupt during this sleep lands in the catch below and ends playback.
            Thread.sleep(item.showtime);
          }
        }
        if (this.view.frameBitmap != null)
        {
          this.view.frameBitmap.recycle();
          this.view.frameBitmap = null;
        }
        this.view.postInvalidate();
      }
      catch (Exception e)
      {
        // playback errors are ignored; the state is reset below
      }
      clearAnimation();
    }
    else
    {
      clearAnimation();
    }
  }
}
