/*
 * Callback for a long press on a sticky header. Returning true marks the press as handled.
 */
package com.obvivex.video.view;

import android.view.View;
import android.widget.AdapterView;

public interface OnHeaderLongClickListener
{
    boolean onHeaderLongClick(AdapterView<?> adapterview, View view, long headId);
}
