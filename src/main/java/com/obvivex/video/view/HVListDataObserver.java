/*
 * Tells an HVListView that its adapter changed. onChanged sets dataChanged while holding the
 * list's monitor, the same lock onScroll takes. onInvalidated resets the list. Both then ask for a
 * redraw and a new layout.
 */
package com.obvivex.video.view;

import android.database.DataSetObserver;

class HVListDataObserver extends DataSetObserver
{
  final HVListView listView;

  HVListDataObserver(HVListView listView)
  {
    super();
    this.listView = listView;
  }

  public void onChanged()
  {
    synchronized (this.listView)
    {
      this.listView.dataChanged = true;
    }
    this.listView.invalidate();
    this.listView.requestLayout();
  }

  public void onInvalidated()
  {
    this.listView.resetAndRelayout();
    this.listView.invalidate();
    this.listView.requestLayout();
  }
}
