/*
 * A Runnable that requests a new layout of the HVListView, so the request can be posted to run
 * later.
 */
package com.obvivex.video.view;

class HVListLayoutRunnable
  implements Runnable
{
  final HVListView listView;

  HVListLayoutRunnable(HVListView listView)
  {
    this.listView = listView;
  }

  public void run()
  {
    this.listView.requestLayout();
  }
}
