package com.obvivex.video.view.sms.country;

import android.view.View;

/** A tap on a country row of a GroupListView; childPosition is -1 for a group's title row. */
public interface CountryItemClickListener {

	void onItemClick(GroupListView parent, View view, int groupPosition, int childPosition);
}
