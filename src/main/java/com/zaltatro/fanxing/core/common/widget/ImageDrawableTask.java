/*
 * Defers a call to setImageDrawable on an ImageViewTouchBase, carrying the drawable, initial
 * matrix and zoom limits captured at construction until the Runnable is executed.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

final class ImageDrawableTask
  implements Runnable
{
  private Drawable drawable;
  private Matrix matrix;
  private float maxZoom;
  private float minZoom;
  private ImageViewTouchBase imageView;

  ImageDrawableTask(ImageViewTouchBase itb, Drawable bitmap, Matrix initial_matrix, float min_zoom, float max_zoom)
  {
    this.imageView = itb;
    this.drawable = bitmap;
    this.matrix = initial_matrix;
    this.minZoom = min_zoom;
    this.maxZoom = max_zoom;
  }

  public final void run()
  {
    this.imageView.setImageDrawable(this.drawable, this.matrix, this.minZoom, this.maxZoom);
  }
}
