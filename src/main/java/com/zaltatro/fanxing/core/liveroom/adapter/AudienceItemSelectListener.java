/*
 * Toggles the expanded state of one audience row, collapses every other row, records the row as
 * selected and asks the adapter to redraw.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;

final class AudienceItemSelectListener implements View.OnClickListener {

    private AudienceListAdapter adapter;
    private int position;

    AudienceItemSelectListener(AudienceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedPosition = position;
        // Toggling lets a second click on the same row collapse it again.
        adapter.expandedFlags[position] = !adapter.expandedFlags[position];
        for (int i = 0; i < adapter.expandedFlags.length; i++) {
            if (i != position)
                adapter.expandedFlags[i] = false;
        }
        // The redraw reruns getView, which opens a panel only when its flag is set and its
        // position equals selectedPosition.
        adapter.notifyDataSetChanged();
    }

}
