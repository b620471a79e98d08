/*
 * Returning true marks every group click as handled, so the list never collapses or expands a
 * group on tap.
 */
package com.obvivex.video.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
	final RankingFragment owner;

	GroupClickBlocker(RankingFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return true;
	}
}
