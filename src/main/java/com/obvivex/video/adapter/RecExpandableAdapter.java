/*
 * Feeds an expandable list of home-page sections from one VideoBasePageInfo. Each group header
 * shows a section's name and a fixed "more" label. Each group has one child: a three-column grid
 * of that section's videos, driven by a HomeMovieAdapter. setData swaps in a new page and redraws;
 * null keeps the current page. Group and child views are inflated anew on every call.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.HomeSection;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.view.lib.MyGridView;

public class RecExpandableAdapter extends BaseExpandableListAdapter{
	private Context context;
	private VideoBasePageInfo videoPage;
	
 	public RecExpandableAdapter(Context context){
		videoPage = new VideoBasePageInfo();
		this.context = context;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		
		
		// Returns a single video, although each group shows one child view holding the whole grid;
		// child position 0 maps to the section's first video.
		return videoPage.getVideoBase().get(groupPosition).getVideoBaseInfo().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// convertView is overwritten, so no row is reused and a new grid adapter is built on each
		// call.
		convertView= LayoutInflater.from(context).inflate(R.layout.rec_gv_toolbar, null);
		MyGridView gv=(MyGridView) convertView.findViewById(R.id.myGvToolBar);
		HomeSection vb=videoPage.getVideoBase().get(groupPosition);
		// A null section leaves the grid without an adapter, so it shows nothing.
		if(vb!=null){
			gv.setNumColumns(3);
			gv.setAdapter(new HomeMovieAdapter(this, context,vb.getVideoBaseInfo()));
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// One child per group, because the grid holds all of the section's videos.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return videoPage.getVideoBase().get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return videoPage.getVideoBase().size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		convertView= LayoutInflater.from(context).inflate(R.layout.rec_parent_item, null);
		ImageView iv_new = (ImageView) convertView.findViewById(R.id.newIconTitle);
		TextView tv = (TextView) convertView.findViewById(R.id.recTitleName);
		tv.setText(videoPage.getVideoBase().get(groupPosition).getName_zh());
		TextView moreText = (TextView) convertView.findViewById(R.id.recTilteMore);
		// The new-item icon is always hidden, and the header always reads "more".
		iv_new.setVisibility(View.GONE);
		moreText.setText("更多");
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	
	
	/**
	 * Null keeps the current page but still refreshes the list.
	 */
	public void setData(VideoBasePageInfo vbpi){
		if(vbpi != null){
			videoPage = vbpi;
		}
		notifyDataSetChanged();
	}
	
	
}
