/*
 * Swallows group header clicks in the history list.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickIgnorer implements android.widget.ExpandableListView.OnGroupClickListener {

	GroupClickIgnorer(HistoryPanel historyPanel) {
		owner = historyPanel;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Returning true marks the click as handled, so the list never collapses the groups that
		// setupViews expanded.
		return true;
	}
	final HistoryPanel owner;
}
