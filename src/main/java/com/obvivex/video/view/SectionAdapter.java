/*
 * Adapts a StickyHeaderAdapter2, whose items each report a header id, to the StickyHeaderAdapter
 * interface by grouping items into sections. buildSections scans every position once and makes one
 * Section per distinct id, in order of first appearance. Item calls pass straight through to the
 * wrapped adapter. A SectionDataObserver rebuilds the sections whenever the wrapped data changes.
 */
package com.obvivex.video.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionAdapter extends BaseAdapter implements StickyHeaderAdapter {

    StickyHeaderAdapter2 adapter;
    Section asection[];

    public SectionAdapter(StickyHeaderAdapter2 stickyheaderadapter2) {
        adapter = stickyheaderadapter2;
        // Registered before the first build, so any later change to the wrapped adapter rebuilds
        // the sections.
        adapter.registerDataSetObserver(new SectionDataObserver(this));
        asection = buildSections(stickyheaderadapter2);
    }

    protected Section[] buildSections(StickyHeaderAdapter2 stickyheaderadapter2) {
        Map<Long, Section> hashmap = new HashMap<Long, Section>();
        List<Section> arraylist = new ArrayList<Section>();
        // Ids need not be contiguous. For ids A, B, A the result is two sections: A with
        // refPosition 0 and count 2, and B with refPosition 1 and count 1. An empty adapter gives
        // an empty array.
        for (int i = 0; i < stickyheaderadapter2.getCount(); i++) {
            long l = stickyheaderadapter2.getHeaderId(i);
            Section section = hashmap.get(Long.valueOf(l));
            if (section == null) {
                section = new Section(this, i);
                arraylist.add(section);
            }
            section.incrementCount();
            // Putting an existing section back under its id changes nothing; the map is only used
            // to find sections by id.
            hashmap.put(Long.valueOf(l), section);
        }

        return arraylist.toArray(new Section[arraylist.size()]);
    }

    public int getCount() {
        return adapter.getCount();
    }

    /**
     * i is a section index, not an item position.
     */
    public int getCountForHeader(int i) {
        return asection[i].getCount();
    }

    /**
     * The header view for section i is built from that section's first item.
     */
    public View getHeaderView(int i, View view, ViewGroup viewgroup) {
        int j = asection[i].getRefPosition();
        return adapter.getHeaderView(j, view, viewgroup);
    }

    public Object getItem(int i) {
        return adapter.getItem(i);
    }

    public long getItemId(int i) {
        return adapter.getItemId(i);
    }

    public int getItemViewType(int i) {
        return adapter.getItemViewType(i);
    }

    public int getNumHeaders() {
        return asection.length;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        return adapter.getView(i, view, viewgroup);
    }

    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }
}
