/*
 * Opens ClassificationSportsDetailActivity for a tapped group, passing that group's name_zh as the
 * "mark" extra.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class SportsGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final SportsListView owner;

	SportsGroupClickListener(SportsListView sportslistview) {
		owner = sportslistview;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		Intent intent = new Intent(owner.context,
				ClassificationSportsDetailActivity.class);
		intent.putExtra("mark", owner.pageInfo.getVideoBase().get(groupPosition)
				.getName_zh());
		owner.context.startActivity(intent);
		// Returning true consumes the click, so the list never expands or collapses the group
		// itself.
		return true;
	}

}
