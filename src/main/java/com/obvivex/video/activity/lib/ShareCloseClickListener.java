/*
 * Click listener for a close button that dismisses the detail activity's sharePopupWindow.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class ShareCloseClickListener implements View.OnClickListener
{
  final VideoDetailActivity owner;
  ShareCloseClickListener(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View view)
  {
    owner.sharePopupWindow.dismiss();
  }
}
