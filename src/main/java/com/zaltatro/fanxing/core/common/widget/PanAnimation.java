/*
 * Animates a pan on ImageViewTouchBase by re-posting itself to the view's handler until the
 * duration elapses. Each run applies only the change since the previous run. When done, it scrolls
 * by any offset the view's centre rectangle reports.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.graphics.RectF;

final class PanAnimation
  implements Runnable
{
  private ImageViewTouchBase imageView;
  private double duration;
  private long startTime;
  private double deltaX;
  private double deltaY;
  private double lastX;
  private double lastY;

  PanAnimation(ImageViewTouchBase imageView, double duration, long startTime, double deltaX, double deltaY)
  {
    this.imageView = imageView;
    this.duration = duration;
    this.startTime = startTime;
    this.deltaX = deltaX;
    this.deltaY = deltaY;
    this.lastX = 0.0D;
    this.lastY = 0.0D;
  }

  public final void run()
  {
    long now = System.currentTimeMillis();
    // Elapsed time is capped at duration, so the final run lands exactly on deltaX and deltaY;
    // with linear easing, duration 300 and 150 ms elapsed, newX is half of deltaX.
    double currentMS = Math.min(this.duration, now - this.startTime);
    double newX = this.imageView.mEasing.easeOut(currentMS, 0.0D, this.deltaX, this.duration);
    double newY = this.imageView.mEasing.easeOut(currentMS, 0.0D, this.deltaY, this.duration);
    this.imageView.panBy(newX - this.lastX, newY - this.lastY);
    this.lastX = newX;
    this.lastY = newY;
    if (currentMS < this.duration)
    {
      this.imageView.mHandler.post(this);
    }
    else
    {
      RectF centerRect = this.imageView.getCenter(this.imageView.mSuppMatrix, true, true);
      if ((centerRect.left != 0.0F) || (centerRect.top != 0.0F))
        this.imageView.scrollBy(centerRect.left, centerRect.top);
    }
  }
}
