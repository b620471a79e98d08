/*
 * All three curves are the same linear formula, start + end * time / duration, so end acts as the
 * total change: end 10, duration 200 and time 50 give start + 2.5.
 */
package com.zaltatro.fanxing.core.common.widget;

final class LinearEasing
  implements ImageViewTouchBase.Easing
{
  LinearEasing(ImageViewTouchBase imageViewTouchBase)
  {
  }

  public final double easeIn(double time, double start, double end, double duration)
  {
    return end * time / duration + start;
  }

  public final double easeInOut(double time, double start, double end, double duration)
  {
    return end * time / duration + start;
  }

  public final double easeOut(double time, double start, double end, double duration)
  {
    return end * time / duration + start;
  }
}
