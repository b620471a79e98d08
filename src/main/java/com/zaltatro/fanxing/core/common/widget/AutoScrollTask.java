/*
 * Triggers one gallery auto-scroll step, first removing any pending 598 message from the gallery's
 * handler so repeated runs leave at most one queued.
 */
package com.zaltatro.fanxing.core.common.widget;

final class AutoScrollTask
  implements Runnable
{
  private BannerGallery gallery;

  private AutoScrollTask(BannerGallery g)
  {
    this.gallery = g;
  }

  AutoScrollTask(BannerGallery g, byte marker)
  {
    this(g);
  }

  public final void run()
  {
    this.gallery.mHandler.removeMessages(598);
    this.gallery.mHandler.sendEmptyMessage(598);
  }
}
