/*
 * Shows history as expandable groups, one for each entry of groupTitles, each with a single child
 * row that holds a MyGridView. childItems runs parallel to groupTitles: the grid for group i gets
 * a new HistoryGridAdapter2 built from childItems.get(i). The clickable flag here is the touch
 * gate for every HistoryGridTouchListener under this adapter, reached through
 * HistoryGridAdapter2.adapter. setData refills the lists and redraws.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.view.lib.MyGridView;

import java.util.ArrayList;

public class HistoryExpandableAdapter2 extends BaseExpandableListAdapter 
{

	private ArrayList<String> groupTitles = new ArrayList<String>();// 顶部标题
	private ArrayList<ArrayList<VideoBaseInfo>> childItems = new ArrayList<ArrayList<VideoBaseInfo>>();// 内容
	private Context context;

	public HistoryExpandableAdapter2(Context context
				) {
		this.context = context;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return childItems.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has exactly one child, the grid of all its videos, so getChild is only asked
		// for childPosition 0.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupTitles.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groupTitles.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	/**
	 * Touch gate read and written by HistoryGridTouchListener through the nested grid adapter.
	 */
	boolean clickable = true;
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		// The header is inflated anew on every call, and the passed convertView is not reused. The
		// group title is shown with 年相关视频 appended.
		convertView = LayoutInflater.from(context)
				.inflate(R.layout.home_history_item, null);
		 TextView tv = (TextView) convertView.findViewById(R.id.historyDay);
		 tv.setText(groupTitles.get(groupPosition) + "年相关视频");

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {

    	convertView = LayoutInflater.from(context)
				.inflate(R.layout.rec_gv_toolbar, null);

		LogUtil.d("BaseExpanableAdapter", "groupPosition=" + groupPosition
				+ " childPosition=" + childPosition);
		MyGridView child_simple_list = (MyGridView) convertView
				.findViewById(R.id.myGvToolBar);
		ArrayList<VideoBaseInfo>items = null;
		// A group with an empty title gets no grid adapter, so its child row stays empty.
		if (!groupTitles.get(groupPosition).equals("")) {
			 items =childItems.get(groupPosition);
			 if (items != null) {
				child_simple_list.setAdapter(new HistoryGridAdapter2(HistoryExpandableAdapter2.this, context, items,groupPosition));
			}
			
		  }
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
	 * Each list is replaced only when its argument is non-null; passing null for one keeps that
	 * list's old contents.
	 */
	public void setData(ArrayList<ArrayList<VideoBaseInfo>> items,ArrayList<String> np) {
		if (items!=null) {
			this.childItems.clear();
			childItems.addAll(items);
		}
		if (np!=null) {
			this.groupTitles.clear();
			groupTitles.addAll(np);
		}
		this.notifyDataSetChanged();
	}
}
