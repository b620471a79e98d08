/*
 * Replaces expand and collapse on group-header taps with opening
 * ClassificationSportsDetailActivity for that section, passing the section's Chinese name as
 * "mark". Returning true marks the click as handled, so the list does not toggle the group and
 * every group stays expanded.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.obvivex.video.activity.ClassificationSportsDetailActivity;
import com.obvivex.video.entities.lib.HomeSection;

class SportsGroupClickListener implements android.widget.ExpandableListView.OnGroupClickListener {
    final SportsListFragment fragment;

    SportsGroupClickListener(SportsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        // groupPosition indexes pageInfo's sections directly. This relies on the adapter having
        // been given the same pageInfo.
        HomeSection section = (fragment.pageInfo.getVideoBase().get(groupPosition));
        Intent intent = new Intent(fragment.getActivity(), ClassificationSportsDetailActivity.class);
        intent.putExtra("mark", section.getName_zh());
        fragment.getActivity().startActivity(intent);
        return true;
    }
}
