/*
 * Drives a CircleProgress view through a timed run: start rescales the view's maximum from a
 * duration, setPercentage maps a percentage onto that maximum, and stop puts back the saved
 * maximum and clears both progress values. isRunning gates start, setPercentage and stop, so the
 * last two do nothing before start. Every method is synchronized on the controller.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.util.Log;

class CircleProgressController
{
  final CircleProgress progressView;
  public boolean isRunning;
  public int savedMaxProgress;
  public int speedFactor;
  public float curFloatProgress;

  public CircleProgressController(CircleProgress progressView)
  {
    this.progressView = progressView;
    this.isRunning = false;
    this.savedMaxProgress = 0;
    this.speedFactor = 50;
    this.curFloatProgress = 0.0F;
  }

  public synchronized void onError()
  {
    Log.d("CircleProgress", ">>>>>>onError>>>>>>");
  }

  public synchronized void start(int durationMs)
  {
    if ((0 < durationMs) && (!this.isRunning))
    {
      this.isRunning = true;
      this.progressView.setMainProgress(0);
      this.progressView.setSubProgress(0);
      // The original maximum is saved so stop can put it back; a second start while running is
      // ignored, so this saved value is not overwritten.
      this.savedMaxProgress = this.progressView.mMaxProgress;
      // Integer arithmetic with speedFactor 50 gives durationMs * 20 / 1000, so 5000 gives 100 and
      // anything under 50 gives 0.
      this.progressView.mMaxProgress = (durationMs * (1000 / this.speedFactor) / 1000);
      this.curFloatProgress = 0.0F;
    }
  }

  public synchronized void stop()
  {
    if (this.isRunning)
    {
      // waits 400 ms before restoring the original maximum
      try
      {
        // The sleep holds the controller's lock, so start, setPercentage and onError calls block
        // for that time; an interrupt is only printed and stop carries on.
        Thread.sleep(400L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      this.isRunning = false;
      this.progressView.mMaxProgress = this.savedMaxProgress;
      this.progressView.setMainProgress(0);
      this.progressView.setSubProgress(0);
    }
  }

  public synchronized void setPercentage(int percentage)
  {
    if (this.isRunning)
    {
      // Multiplication and division happen in int before widening: with maximum 100 and percentage
      // 37 this gives 37.0, and a percentage over 100 gives a value above the maximum.
      this.curFloatProgress = (this.progressView.mMaxProgress * percentage / 100);
      this.progressView.setMainProgress((int)this.curFloatProgress);
      Log.d("CircleProgress", ">>>>>>>>percentage>>>>" + percentage);
      Log.d("CircleProgress", ">>>>>>>>mCurFloatProcess>>>>" + this.curFloatProgress);
      Log.d("CircleProgress", ">>>>>>>>mMaxProgress>>>>" + this.progressView.mMaxProgress);
      if (this.curFloatProgress >= this.progressView.mMaxProgress)
        Log.d("CircleProgress", ">>>>>>mCurFloatProcess >= mMaxProgress");
    }
  }
}
