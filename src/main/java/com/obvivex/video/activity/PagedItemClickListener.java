/*
 * Item click listener for PagedGridLoader's grid whose onItemClick is empty, so tapping an item
 * does nothing.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.AdapterView;

class PagedItemClickListener implements AdapterView.OnItemClickListener
{
    final PagedGridLoader owner;

    PagedItemClickListener(PagedGridLoader owner)
    {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }
}
