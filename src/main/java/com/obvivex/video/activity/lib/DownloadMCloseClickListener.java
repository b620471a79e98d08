/*
 * Click listener for a close button that dismisses the activity's downLoadMPopupWindow.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class DownloadMCloseClickListener implements View.OnClickListener
{
  final VideoDetailActivity owner;
  DownloadMCloseClickListener(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.downLoadMPopupWindow.dismiss();
  }
}
