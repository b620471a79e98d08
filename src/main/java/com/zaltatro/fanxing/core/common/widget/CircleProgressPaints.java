/*
 * Holds drawing state for a CircleProgress view: a bounds rectangle, an angle, an enable flag and
 * three anti-aliased fill paints with zero stroke width. The main and sub paints share one color,
 * and the background paint uses -1.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.graphics.Paint;
import android.graphics.RectF;

final class CircleProgressPaints
{
  final CircleProgress progressView;
  public RectF bounds;
  public boolean drawEnabled;
  public int angle;
  private int subProgress;
  private int mainColor;
  public Paint mainPaint;
  public Paint subPaint;
  public Paint backgroundPaint;

  public CircleProgressPaints(CircleProgress view)
  {
    this.progressView = view;
    this.bounds = new RectF();
    this.drawEnabled = true;
    this.angle = 0;
    this.subProgress = 0;
    // mainColor feeds both mainPaint and subPaint, so changing it here changes both paints.
    this.mainColor = -13312;
    this.mainPaint = new Paint();
    this.mainPaint.setAntiAlias(true);
    this.mainPaint.setStyle(Paint.Style.FILL);
    this.mainPaint.setStrokeWidth(0.0F);
    this.mainPaint.setColor(this.mainColor);
    this.subPaint = new Paint();
    this.subPaint.setAntiAlias(true);
    this.subPaint.setStyle(Paint.Style.FILL);
    this.subPaint.setStrokeWidth(0.0F);
    this.subPaint.setColor(this.mainColor);
    this.backgroundPaint = new Paint();
    this.backgroundPaint.setAntiAlias(true);
    this.backgroundPaint.setStyle(Paint.Style.FILL);
    this.backgroundPaint.setStrokeWidth(0.0F);
    this.backgroundPaint.setColor(-1);
  }
}
