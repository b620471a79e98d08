/*
 * Opens the sports detail screen when an NBA group header is tapped, passing the tapped group's
 * Chinese name as the "mark" extra.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class NbaGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final ClassificationNBAActivity activity;

	NbaGroupClickListener(ClassificationNBAActivity classificationNBAActivity) {
		activity = classificationNBAActivity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
		Intent intent = new Intent(activity, ClassificationSportsDetailActivity.class);
		intent.putExtra("mark", activity.pageInfo.getVideoBase().get(i).getName_zh());
		activity.startActivity(intent);
		// Returning true consumes the click, so the list does not expand or collapse the group
		// itself.
		return true;
	}

}
