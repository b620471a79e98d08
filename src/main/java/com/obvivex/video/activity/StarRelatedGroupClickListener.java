/*
 * Returning true from onGroupClick consumes every group tap, so groups in the related-videos list
 * cannot be expanded or collapsed by touch.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.ExpandableListView;

class StarRelatedGroupClickListener implements android.widget.ExpandableListView.OnGroupClickListener {

	final StarRelatedVideosActivity activity;

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}

	StarRelatedGroupClickListener(StarRelatedVideosActivity activity) {
		this.activity = activity;
	}
}
