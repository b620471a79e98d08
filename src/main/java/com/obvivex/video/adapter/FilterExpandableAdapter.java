/*
 * Drives a two-level filter panel. Each group is a FilterItem: its name heads a row, and its
 * valuesArray supplies the options, shown as one child that holds a four-column grid. Selection
 * lives in selectedStates, which maps group name to option text to a flag. setData rebuilds it
 * through initSelectionState, FilterOptionAdapter reads it to colour options, and selectOption
 * rewrites it when a FilterOptionClickListener fires. getSelectedType turns the flags into a map
 * from each group's filed key to its chosen option. setData must run first, because a group has no
 * entry in selectedStates until then.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.FeatureTag;
import com.obvivex.video.entities.FilterItem;
import com.obvivex.video.view.lib.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterExpandableAdapter extends BaseExpandableListAdapter{
		private static final int layoutId = R.layout.all_selectexpan_item;
		
		private Context context;
		/**
		 * Keyed by group name, then by option text. Duplicate group names, or duplicate option
		 * texts within a group, share one entry, so selecting one also selects the other.
		 */
		HashMap<String, HashMap<String, Boolean>> selectedStates = new HashMap<String, HashMap<String,Boolean>>();
		
		private HashMap<String,FeatureTag> categories;
		ArrayList<FilterItem> groups;
		
		public FilterExpandableAdapter(Context ctx){
			context = ctx;
			this.categories = new HashMap<String, FeatureTag>();
			this.groups = new ArrayList<FilterItem>();
		}
		
		// The first option of every group starts selected
		private void initSelectionState() {
			int group = groups.size();
			for (int i = 0; i < group; i++) {
				HashMap<String, Boolean> optionStates = new HashMap<String, Boolean>();
				int options = groups.get(i).valuesArray.length;
				String[] valuesArray = groups.get(i).valuesArray;
				for (int j = 0; j < options; j++) {
					if (j == 0) {
						optionStates.put(valuesArray[j], true);
					}else {
						optionStates.put(valuesArray[j], false);
					}
				}
				selectedStates.put(groups.get(i).name, optionStates);
			}
		}
		
		/**
		 * Clears each flag in the group by walking valuesArray up to the map's size, then sets the
		 * chosen option and redraws so the grids pick up the new colours. Example: options A, B, C
		 * with A selected; choosing C leaves A=false, B=false, C=true.
		 */
		final void selectOption(String groupName,String optionName,int groupPosition) {
			HashMap<String, Boolean> optionStates = selectedStates.get(groupName);
			int size = optionStates.size();
			for (int i = 0; i < size; i++) {
				optionStates.put(groups.get(groupPosition).valuesArray[i], false);
			}
			optionStates.put(optionName, true);
			selectedStates.put(groupName, optionStates);
			notifyDataSetChanged();
		}
		
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return groups.get(groupPosition).valuesArray[childPosition];
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {
			// The child view, its grid and a new FilterOptionAdapter are built again on each call,
			// so option colours always come from the current selectedStates.
			View cateView = LayoutInflater.from(context).inflate(R.layout.rec_gv_toolbar, null);
			MyGridView gvToolBar = (MyGridView) cateView.findViewById(R.id.myGvToolBar);
			String[] option = groups.get(groupPosition).valuesArray;
			if (option != null) {
				gvToolBar.setNumColumns(4);
				FilterOptionAdapter ada = new FilterOptionAdapter(this,context, option, groupPosition);
				gvToolBar.setAdapter(ada);
			}
			return cateView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Each group has exactly one child: the grid that holds all of its options.
			return 1;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groups.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return groups.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
			// Reuses the holder stored in a recycled view's tag, so findViewById runs only when a
			// header row is first inflated.
			FilterViewHolder holder = null;
			if (convertView == null) {
				holder = new FilterViewHolder(this);
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(R.layout.all_horizontal_tilte_item, null);
				holder.label = (TextView)convertView.findViewById(R.id.allTitleHorizontalName);
				convertView.setTag(holder);
			} else {
				holder = (FilterViewHolder) convertView.getTag();
			}
			holder.label.setText(groups.get(groupPosition).name);
			return convertView;
		}

		/**
		 * Scans every option of every group and records each option flagged true under its group's
		 * filed key. With one flag set per group this gives one entry per group; for example,
		 * filed "genre" with "Comedy" chosen gives genre -> Comedy.
		 */
		public HashMap<String,String> getSelectedType() {
			HashMap<String,String> selectedType = new HashMap<String, String>();
			int group = groups.size();
			for (int i = 0; i < group; i++) {
				String[] valuesArray = groups.get(i).valuesArray;
				int option = valuesArray.length;
				for (int j = 0; j < option; j++) {
					// The flag is unboxed directly, so a group missing from selectedStates, or an
					// option missing from its map, throws here.
					if (selectedStates.get(groups.get(i).name).get(valuesArray[j])) {
						selectedType.put(groups.get(i).filed, valuesArray[j]);
					}
				}
			}
			return selectedType;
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
		 * 调用此方法刷新adapter中的数据
		 */
		public void setData( HashMap<String,FeatureTag> categories,ArrayList<FilterItem> groups) {
			// groups is cleared in place, but categories is replaced by reference. A null
			// categories keeps the previous map; a null groups leaves the panel empty.
			this.groups.clear();
			if (categories != null) {
				this.categories = categories;
			}
			if (groups != null) {
				this.groups.addAll(groups);
				// Each call resets every group to its first option, so earlier choices are lost.
				initSelectionState();
			}
			notifyDataSetChanged();
		}
}
