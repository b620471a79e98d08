/*
 * One header group in SectionAdapter. refPosition is the first adapter position with that header
 * id, and count grows by one for each item with that id.
 */
package com.obvivex.video.view;

class Section {

    private int count;
    private int refPosition;
    final SectionAdapter owner;

    public Section(SectionAdapter sectionadapter, int i) {
        owner = sectionadapter;
        refPosition = i;
        count = 0;
    }

    public int getCount() {
        return count;
    }

    public int getRefPosition() {
        return refPosition;
    }

    public void incrementCount() {
        count = 1 + count;
    }
}
