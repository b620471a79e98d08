/*
 * Relays change and invalidation events from the wrapped list adapter to WrappedListAdapter's own
 * observers.
 */
package com.obvivex.video.view;

import android.database.DataSetObserver;

class WrappedDataSetObserver extends DataSetObserver {

    final WrappedListAdapter owner;

    WrappedDataSetObserver(WrappedListAdapter wrappedlistadapter) {
        owner = wrappedlistadapter;
    }

    public void onChanged() {
        owner.notifyDataSetChanged();
    }

    public void onInvalidated() {
        owner.notifyDataSetInvalidated();
    }
}
