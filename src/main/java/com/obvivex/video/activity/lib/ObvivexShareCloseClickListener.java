/*
 * Holds the activity as owner and calls dismiss on its sharePopupWindow on click, so that field
 * must be set before the view can be clicked.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

/**
 * Close button handler for ObvivexVideoActivity's share popup.
 */
class ObvivexShareCloseClickListener implements View.OnClickListener
{
  final ObvivexVideoActivity owner;
  ObvivexShareCloseClickListener(ObvivexVideoActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View view)
  {
    owner.sharePopupWindow.dismiss();
  }
}
