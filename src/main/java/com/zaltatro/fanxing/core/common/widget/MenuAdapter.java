/*
 * Adapts the dialog's mMenu for a list. Count, item and id are read from the menu, and a null menu
 * counts as empty. Each row shows the item's icon and title in an inflated layout.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;

final class MenuAdapter extends BaseAdapter
{
  private ListMenuDialog dialog;

  private MenuAdapter(ListMenuDialog listMenuDialog)
  {
    this.dialog = listMenuDialog;
  }

  MenuAdapter(ListMenuDialog listMenuDialog, byte marker)
  {
    this(listMenuDialog);
  }

  public final int getCount()
  {
    return this.dialog.mMenu != null ? this.dialog.mMenu.size() : 0;
  }

  public final Object getItem(int position)
  {
    return this.dialog.mMenu != null ? this.dialog.mMenu.getItem(position) : null;
  }

  public final long getItemId(int position)
  {
    return this.dialog.mMenu != null ? this.dialog.mMenu.getItem(position).getItemId() : 0L;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // A recycled row is reused as it is; only a null convertView inflates a new one, and either
    // row is then refilled below.
    if (convertView == null)
      convertView = this.dialog.getLayoutInflater().inflate(R.layout.fanxing_pop_context_menu_item, null);
    // getView does not check mMenu for null; it depends on getCount returning 0 in that case so
    // that no rows are requested.
    MenuItem item = this.dialog.mMenu.getItem(position);
    CharSequence title = item.getTitle();
    // The row's tag carries its MenuItem.
    convertView.setTag(item);
    ImageView icon = (ImageView)convertView.findViewById(R.id.menu_item_icon);
    TextView text = (TextView)convertView.findViewById(R.id.menu_item_text);
    icon.setImageDrawable(item.getIcon());
    text.setText(title);
    return convertView;
  }
}
