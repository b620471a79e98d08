/*
 * Returning true consumes every group click, so the filter groups that the helper expands can
 * never be collapsed by the user.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final ClassificationMovieHelper helper;

    GroupClickBlocker(ClassificationMovieHelper helper){
        this.helper = helper;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
        return true;
    }
}
