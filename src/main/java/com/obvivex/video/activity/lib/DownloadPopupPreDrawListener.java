/*
 * Pre-draw listener that sizes downLoadPopupWindow from the measured details layout on the first
 * draw while firstLoad is set.
 */
package com.obvivex.video.activity.lib;

import android.view.ViewTreeObserver;

import com.obvivex.video.util.lib.LogUtil;

class DownloadPopupPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
  final VideoDetailActivity owner;
  DownloadPopupPreDrawListener(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public boolean onPreDraw()
  {
    // Size the popup from the layout once, on the first draw
    if ( owner.firstLoad )
    {
      owner.popupHeight = VideoDetailActivity.videoDetailsLayout.getMeasuredHeight();
      // These popupHeight fields are shared with the other popup's listener, so whichever runs
      // last sets them.
      owner.popupHeightSmall = VideoDetailActivity.videoDetailsLayout.getMeasuredWidth();
      owner.downLoadPopupWindow.setHeight(owner.popupHeight);
      LogUtil.out("initDownLoadPopupWindow1=" + owner.popupHeight + "----:" + owner.popupHeightSmall);

      owner.firstLoad = false;
    }
    // Returning true never blocks drawing; later calls are no-ops until firstLoad is set again.
    return true;
  }
}
