/*
 * Pre-draw listener that sizes downLoadMPopupWindow from the measured details layout on the first
 * draw while firstShow is set.
 */
package com.obvivex.video.activity.lib;

import android.view.ViewTreeObserver;

import com.obvivex.video.util.lib.LogUtil;

class DownloadMPopupPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
  final VideoDetailActivity owner;
  DownloadMPopupPreDrawListener(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public boolean onPreDraw()
  {
    // Size the popup from the layout once, on the first draw
    if ( owner.firstShow )
    {
      owner.popupHeight = VideoDetailActivity.videoDetailsLayout.getMeasuredHeight();
      // popupHeightSmall receives the layout's measured width, not a height.
      owner.popupHeightSmall = VideoDetailActivity.videoDetailsLayout.getMeasuredWidth();
      owner.downLoadMPopupWindow.setHeight(owner.popupHeight);
      LogUtil.out("initDownLoadPopupWindow1=" + owner.popupHeight + "----:" + owner.popupHeightSmall);

      owner.firstShow = false;
    }
    // Returning true lets every draw go ahead; after the first pass the listener does nothing
    // until firstShow is set again.
    return true;
  }
}
