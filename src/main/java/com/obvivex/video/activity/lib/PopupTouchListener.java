package com.obvivex.video.activity.lib;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener
  implements View.OnTouchListener
{
  final PlayOnliveVideoActivity activity;
  
  PopupTouchListener(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Returning false lets the touch pass on to other handlers.
    switch (paramMotionEvent.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.activity.sharePopupWindow.dismiss();
      break;
    default:
      break;
    }
    return false;
  }
}
