/*
 * List adapter contract adding header grouping: header count, items per header and a view for each
 * header.
 */
package com.obvivex.video.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyHeaderAdapter extends ListAdapter {
    int getNumHeaders();
    int getCountForHeader(int header);
    View getHeaderView(int header, View reuse, ViewGroup parent);
}
