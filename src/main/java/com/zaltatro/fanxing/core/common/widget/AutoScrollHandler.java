/*
 * Advances the banner gallery one step whenever a message with code 598 arrives, by sending it a
 * simulated key press; other message codes are ignored.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.os.Handler;
import android.os.Message;

final class AutoScrollHandler extends Handler
{
  private BannerGallery gallery;

  AutoScrollHandler(BannerGallery g)
  {
    this.gallery = g;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 598:
    }
    int pos = this.gallery.getSelectedItemPosition();
    // At or past the last index it steps left instead of right; any exception from onKeyDown is
    // printed and dropped, so that step does not happen.
    try
    {
      // 21 and 22 are the DPAD left and right key codes
      if (pos >= this.gallery.getCount() - 1)
        this.gallery.onKeyDown(21, null);
      else
        this.gallery.onKeyDown(22, null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
