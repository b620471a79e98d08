/*
 * Popup window whose dismiss also hides the activity's myView2, so every close of the popup clears
 * that view; ShowViewRunnable makes it visible.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.PopupWindow;

class HidingPopupWindow extends PopupWindow
{
  final VideoDetailActivity owner;
  HidingPopupWindow(VideoDetailActivity owner, View contentView, int width, int height)
  {
    super(contentView, width, height);
    this.owner = owner;
  }

  @Override
  public void dismiss()
  {
    owner.myView2.setVisibility(View.GONE);
    super.dismiss();
  }
}
