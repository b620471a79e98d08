/*
 * Pairs a view field, empty until assigned, with its owning StickyGridAdapter.
 */
package com.obvivex.video.view;

import android.view.View;

public class ItemHolder {

    protected View view;
    
    final StickyGridAdapter owner;

    protected ItemHolder(StickyGridAdapter stickyGridAdapter) {
        owner = stickyGridAdapter;
    }
}
