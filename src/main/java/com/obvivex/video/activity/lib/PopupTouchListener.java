/*
 * Dismisses the activity's share popup when a touch begins and never consumes the touch.
 */
package com.obvivex.video.activity.lib;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener
  implements View.OnTouchListener
{
  final PlayOnliveVideoActivity activity;
  
  PopupTouchListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Returning false lets the touch pass on to other handlers.
    switch (event.getAction())
    {
    // Only ACTION_DOWN dismisses; move and up events of the same gesture pass through untouched.
    case MotionEvent.ACTION_DOWN:
      this.activity.sharePopupWindow.dismiss();
      break;
    default:
      break;
    }
    return false;
  }
}
