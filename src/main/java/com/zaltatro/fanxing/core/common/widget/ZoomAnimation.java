/*
 * Animates a zoom on ImageViewTouchBase by re-posting itself until the duration elapses. Each run
 * zooms to startScale plus the eased share of deltaScale around a fixed centre. At the end it
 * reports the final scale and recentres the image.
 */
package com.zaltatro.fanxing.core.common.widget;

final class ZoomAnimation
  implements Runnable
{
  private ImageViewTouchBase imageView;
  private float duration;
  private long startTime;
  private float deltaScale;
  private float startScale;
  private float centerX;
  private float centerY;

  ZoomAnimation(ImageViewTouchBase imageView, float durationMs, long startTime, float incrementScale, float targetScale, float centerX, float centerY)
  {
    this.imageView = imageView;
    this.duration = durationMs;
    this.startTime = startTime;
    this.deltaScale = incrementScale;
    // targetScale is stored as the base that the eased increment is added to; with linear easing,
    // base 1.0 and increment 1.0 at half the duration zoom to 1.5.
    this.startScale = targetScale;
    this.centerX = centerX;
    this.centerY = centerY;
  }

  public final void run()
  {
    long now = System.currentTimeMillis();
    float currentMs = Math.min(this.duration, (float)(now - this.startTime));
    float target = (float)this.imageView.mEasing.easeInOut(currentMs, 0.0D, this.deltaScale, this.duration);
    this.imageView.zoomTo(this.startScale + target, this.centerX, this.centerY);
    if (currentMs < this.duration)
    {
      this.imageView.mHandler.post(this);
    }
    else
    {
      this.imageView.onZoomAnimationCompleted(this.imageView.getScale());
      this.imageView.center(true, true);
    }
  }
}
