/*
 * Rebuilds SectionAdapter's sections from the wrapped adapter before passing each change or
 * invalidation on to SectionAdapter's own observers, so those observers never see stale section
 * counts.
 */
package com.obvivex.video.view;

import android.database.DataSetObserver;

final class SectionDataObserver extends DataSetObserver {

    final SectionAdapter owner;

    SectionDataObserver(SectionAdapter sectionadapter) {
        owner = sectionadapter;
    }

    public void onChanged() {
        owner.asection = owner.buildSections(owner.adapter);
        owner.notifyDataSetChanged();
    }

    public void onInvalidated() {
        owner.asection = owner.buildSections(owner.adapter);
        owner.notifyDataSetInvalidated();
    }
}
