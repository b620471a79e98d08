/*
 * Caches the item TextView in an item row's tag, so getView can rebind recycled rows directly.
 */
package com.obvivex.video.view;

import android.widget.TextView;

public class ItemViewHolder {

    public TextView textView;
    final HeaderArrayAdapter owner;

    protected ItemViewHolder(HeaderArrayAdapter headerarrayadapter) {
        owner = headerarrayadapter;
    }
}
