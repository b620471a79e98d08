/*
 * Makes the sticky-header grid reset its headers whenever its adapter's data changes or is
 * invalidated.
 */
package com.obvivex.video.view;

import android.database.DataSetObserver;

class StickyDataObserver extends DataSetObserver {

    final StickyGridHeadersGridView grid;

    StickyDataObserver(StickyGridHeadersGridView stickygridheadersgridview) {
        grid = stickygridheadersgridview;
    }

    public void onChanged() {
        grid.resetHeaders();
    }

    public void onInvalidated() {
        grid.resetHeaders();
    }
}
