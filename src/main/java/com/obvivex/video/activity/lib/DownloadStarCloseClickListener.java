/*
 * Click listener for a close button that dismisses the activity's downLoadStarShowPopupWindow.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class DownloadStarCloseClickListener implements View.OnClickListener
{
  final VideoDetailActivity owner;
  DownloadStarCloseClickListener(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.downLoadStarShowPopupWindow.dismiss();
  }
}
