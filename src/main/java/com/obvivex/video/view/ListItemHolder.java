/*
 * Holder grouping a row's view, its container, a selectable flag and attached data.
 */
package com.obvivex.video.view;

import android.view.View;
import android.view.ViewGroup;

class ListItemHolder {
	public View view;
	public ViewGroup viewContainer;
	public boolean isSelectable;
	public Object data;
}
