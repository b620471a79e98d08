/*
 * Caches the header TextView in a header view's tag, so HeaderArrayAdapter can rebind recycled
 * headers without findViewById.
 */
package com.obvivex.video.view;

import android.widget.TextView;

public class HeaderViewHolder {

    public TextView textView;
    final HeaderArrayAdapter owner;

    protected HeaderViewHolder(HeaderArrayAdapter headerarrayadapter) {
        owner = headerarrayadapter;
    }
}
