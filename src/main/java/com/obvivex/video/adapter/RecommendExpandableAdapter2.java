/*
 * Shows recommendation groups in an expandable list where each group has exactly one child. That
 * child is a three-column MyGridView filled by a VideoEpisodesAdapter over the group's list of
 * VideoDetailResourceInfo. setData keeps groupNames and childData as parallel lists indexed by
 * group position. Group and child views are inflated fresh on every call, and a group with an
 * empty name gets neither a title nor a grid adapter.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.view.lib.MyGridView;

import java.util.ArrayList;

public class RecommendExpandableAdapter2 extends BaseExpandableListAdapter{

	private ArrayList<String> groupNames = new ArrayList<String>() ;
	/**
	 * Parallel to groupNames: entry i holds the videos shown under group i.
	 */
	private ArrayList<ArrayList<VideoDetailResourceInfo>> childData = new ArrayList<ArrayList<VideoDetailResourceInfo>>();
	private Context context;
	
	public RecommendExpandableAdapter2(Context context){
		this.context = context ;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childData.get(childPosition) ;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition ;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		// A new layout is inflated on every call; convertView is never reused.
		View view = LayoutInflater.from(context).inflate(R.layout.rec_gv_toolbar, null);
		
		LogUtil.d("BaseExpanableAdapter", "groupPosition="+groupPosition+" childPosition="+childPosition) ;
		
		MyGridView toolBar = (MyGridView) view.findViewById(R.id.myGvToolBar);
		// An empty group name or a null video list leaves the grid without an adapter. childData
		// is indexed by group position, so it needs an entry for every group.
		if(!groupNames.get(groupPosition).equals("")){
			ArrayList<VideoDetailResourceInfo> video =  childData.get(groupPosition);
			if (video != null)
			{
				toolBar.setNumColumns(3) ;
				toolBar.setAdapter(new VideoEpisodesAdapter(this, context, video)) ;
			}
		}
		
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A single child row holds the whole grid, so expanding a group shows all its videos at
		// once.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupNames.get(groupPosition) ;
	}

	@Override
	public int getGroupCount() {
		return groupNames.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition ;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		
		// Inflated fresh on every call; an empty name leaves the title view as the layout defines
		// it.
		View v = LayoutInflater.from(context).inflate(R.layout.rec_parent_item, null); 
		if(!groupNames.get(groupPosition).equals("")){
			TextView tv = (TextView) v.findViewById(R.id.recTitleName) ;
			tv.setText(groupNames.get(groupPosition)) ;
			tv.setTextColor(Color.WHITE) ; 					//设置字的颜色
		}
		
		return v;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they do not follow items across setData.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * A null argument keeps that list's previous contents, so either list can be replaced alone.
	 * Both lists need the same length and order, because getChildView looks up childData by group
	 * position.
	 */
	public void setData(ArrayList<ArrayList<VideoDetailResourceInfo>> children,ArrayList<String> groups )
	{
		if (children != null) 
		{
			childData.clear() ;
			childData.addAll(children) ;
		}
		
		if (groups != null) 
		{
			groupNames.clear() ;
			groupNames.addAll(groups);
		}
		notifyDataSetChanged() ;
	}

}
