/*
 * A plain holder that pairs an item's data with its view, its container and a selectable flag.
 */
package com.obvivex.video.view;

import android.view.View;
import android.view.ViewGroup;

class ListItemInfo
{
  public Object data;
  public boolean isSelectable;
  public View view;
  public ViewGroup viewContainer;
}
