/*
 * Opens PlayVideoFeatureActivity for a tapped MV. It passes type, tag, section tag and the item's
 * web URL, plus a VideoPagedList holding the current page number and every loaded item.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.VideoPagedList;

class MvListItemClickListener implements AdapterView.OnItemClickListener {

	private final MvListFragment fragment;

	MvListItemClickListener(MvListFragment mvlistfragment) {
		super();
		fragment = mvlistfragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent = new Intent(fragment.getActivity(), PlayVideoFeatureActivity.class);
		intent.putExtra("videoType", "mv");
		intent.putExtra("videoTag", "MV榜单");
		intent.putExtra("videoSecTag", fragment.secTag);
		intent.putExtra("url", fragment.items.get(position).webUrl);
		intent.putExtra("position", "");
		VideoPagedList pagedList = new VideoPagedList();
		// Needs pageInfo from a loaded page whose currentPage parses as an integer.
		pagedList.currentPage = Integer.parseInt(fragment.pageInfo.getCurrentPage());
		pagedList.totalList.addAll(fragment.items);
		intent.putExtra("map", pagedList);
		fragment.getActivity().startActivity(intent);
	}
}
