/*
 * Callback for a tap on a sticky header, receiving the grid, the header view and the header id.
 */
package com.obvivex.video.view;

import android.view.View;
import android.widget.AdapterView;

public interface OnHeaderClickListener
{
    void onHeaderClick(AdapterView<?> adapterview, View view, long headViewId);
}
