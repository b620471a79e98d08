/*
 * Forwards a click on one live hall cell to the adapter's current callback as that cell's flat
 * item index; nothing happens while no callback is set.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    private LiveHallAdapter adapter;
	
    private int rowIndex;
	private int itemIndex;
	
    ItemClickListener(LiveHallAdapter adapter, int rowIndex, int itemIndex) {
        this.adapter = adapter;
        this.rowIndex = rowIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
           adapter.listener.onItemClick(itemIndex);
        }
    }
}
