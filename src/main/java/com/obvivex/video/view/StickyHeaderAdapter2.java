/*
 * List adapter whose items also report a header id and can build a header view for a given
 * position.
 */
package com.obvivex.video.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public abstract interface StickyHeaderAdapter2 extends ListAdapter
{
    public abstract long getHeaderId(int i);

    public abstract View getHeaderView(int i, View view, ViewGroup viewgroup);
}
