/*
 * Forwards AdapterView item clicks to the dialog's onListItemClick, casting the parent to
 * ListView, so attaching it to any other AdapterView makes the cast throw.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class ListItemClickListener
  implements AdapterView.OnItemClickListener
{
  private ListMenuDialog dialog;

  ListItemClickListener(ListMenuDialog dialog)
  {
    this.dialog = dialog;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.dialog.onListItemClick((ListView)parent, view, position, id);
  }
}
