package com.obvivex.video.view;

class HVListLayoutRunnable
  implements Runnable
{
  final HVListView listView;

  HVListLayoutRunnable(HVListView paramHVListView)
  {
    this.listView = paramHVListView;
  }

  /**
   * Lets a relayout be posted and run later instead of during the current call.
   */
  public void run()
  {
    this.listView.requestLayout();
  }
}
