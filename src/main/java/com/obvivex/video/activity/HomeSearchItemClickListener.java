/*
 * Opens the details screen for a tapped suggestion and saves that suggestion to history, leaving
 * the entry screen open.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obvivex.video.database.SearchHistoryDao;

import java.util.List;

class HomeSearchItemClickListener implements OnItemClickListener{

	final HomeSearchActivity activity ;
	private final List results;
	HomeSearchItemClickListener(HomeSearchActivity activity, List results){
		this.activity = activity;
		this.results =results;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list is shared with the caller and must hold Strings in adapter order, since
		// position indexes it directly; an empty list ignores the tap.
		if (results.size() == 0) {
			return;
		}

		Intent it = new Intent(activity,HomeSearchDetailsActivity.class);
		it.putExtra("key", (String) results.get(position));

		activity.startActivity(it);

		activity.autoListView.setVisibility(View.GONE);
		SearchHistoryDao.getIntance(activity).addHistory((String) results.get(position), System.currentTimeMillis());

		
	}

}
