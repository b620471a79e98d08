/*
 * Fills the search suggestion list from a page of results. It ignores any response whose request
 * id differs from the activity's lastSearchTime, so only the latest query shows.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.ArrayAdapter;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

class HomeSearchBackCallback implements PageInfoLongListener{

	final HomeSearchActivity activity;
	private final List titles;
	HomeSearchBackCallback(HomeSearchActivity activity, List titles){
		this.activity = activity;
		this.titles =titles;
	}

	@Override
	public void back(VideoBasePageInfo in, long reqestId) {

		if (reqestId != activity.lastSearchTime) {
			return;
		}

		if (null != in) {
			// Titles are appended to the caller's list, which is not cleared here; a null page
			// leaves the list and its view unchanged.
			for (int i = 0; i < in.getVideoBaseInfo().size(); i++) {
				titles.add(in.getVideoBaseInfo().get(i).title);
			}
			// 搜索结果
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.simple_dropdown_item_text1, titles);
			activity.autoListView.setAdapter(adapter);
			activity.autoListView.setVisibility(View.VISIBLE);
		}
	
	}

}
