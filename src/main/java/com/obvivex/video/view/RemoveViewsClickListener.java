/*
 * On click, removes the host's detail view and then its image panel from the panel's
 * WindowManager.
 */
package com.obvivex.video.view;

import android.view.View;

class RemoveViewsClickListener
  implements View.OnClickListener
{
  final FloatWindowTouchListener panel;

  RemoveViewsClickListener(FloatWindowTouchListener paramFloatWindowTouchListener)
  {
    this.panel = paramFloatWindowTouchListener;
  }

  public void onClick(View paramView)
  {
    // Both views must still be attached: removeView throws IllegalArgumentException for a view the
    // manager does not hold, and the second removal would then not run.
    this.panel.windowManager.removeView(this.panel.host.detailView);
    this.panel.windowManager.removeView(this.panel.host.imagePanel);
  }
}
