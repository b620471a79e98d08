/*
 * Builds the home recommendation list. Each group gets a header row, whose color and icon depend
 * on its position, and one child row holding a MyGridView. pageInfos runs parallel to groupTitles,
 * and the child of group i takes its videos from pageInfos.get(i). The 新闻热点 group shows them
 * through HomeNewsAdapter in two columns; every other group uses HomeMovieGridAdapter in three.
 * The clickable flag is the touch gate shared by those grid cells' listeners, and setData replaces
 * both lists before redrawing.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.view.lib.MyGridView;

import java.util.ArrayList;

public class HomeRecExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Icon for each header slot, index-aligned with groupColors; each array holds nine entries.
	 */
	private int[] groupIcons = new int[] {
			R.drawable.sirendingzhi_icon_img, R.drawable.new_icon_img,
			R.drawable.movie_icon_img, R.drawable.tv_icon_img,
			R.drawable.variety_icon_img, R.drawable.animation_icon_img,
			R.drawable.documentary_icon_img, R.drawable.child_icon_img,
			R.drawable.old_icon_img };

	/**
	 * Header colors as "#rrggbb" strings, parsed with Color.parseColor each time a header is
	 * bound.
	 */
	private String[] groupColors = new String[] { "#b382f8", "#b382f8",
			"#f57655", "#8cca69", "#68cae5", "#68cae5", "#f57655", "#b382f8",
			"#68cae5" };

	private Context context;
	private ArrayList<String> groupTitles; // 顶部标题
	private ArrayList<VideoBasePageInfo> pageInfos;

	public HomeRecExpandableAdapter(Context context) {
		this.context = context;
		pageInfos = new ArrayList<VideoBasePageInfo>();
		groupTitles = new ArrayList<String>();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return pageInfos.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// One child per group: the whole grid of that group's videos.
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
	 * Gate toggled by HomeMovieTouchListener2 through HomeMovieGridAdapter.adapter.
	 */
	boolean clickable = true;

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		// The header is inflated fresh on every call; the passed convertView is ignored.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.rec_parent_item, null);
		ImageView custom = (ImageView) convertView
				.findViewById(R.id.newIconTitle);
		TextView title = (TextView) convertView.findViewById(R.id.recTitleName);
		TextView titleMore = (TextView) convertView
				.findViewById(R.id.recTilteMore);

		View line = convertView.findViewById(R.id.titleLines);

		// When the first title contains 私人订制, slots map straight to positions, with group 0 taking
		// slot 0 for its color and icon.
		if (groupTitles.get(0).contains("私人订制")) {
			line.setBackgroundColor(Color.parseColor(groupColors[groupPosition]));
			custom.setBackgroundResource(groupIcons[groupPosition]);
			title.setTextColor(Color.parseColor(groupColors[groupPosition]));
			titleMore.setTextColor(Color.parseColor(groupColors[groupPosition]));
		} else {
			// Otherwise slot 0 is skipped and group 0 uses slot 1. Positions past the end are
			// clamped to the last slot: group 8 gives index 9, which is clamped to 8.
			int colorIndex = groupPosition + 1;
			if (colorIndex >= groupColors.length) {
				colorIndex = groupColors.length - 1;
			}
			line.setBackgroundColor(Color.parseColor(groupColors[colorIndex]));
			custom.setBackgroundResource(groupIcons[colorIndex]);
			title.setTextColor(Color.parseColor(groupColors[colorIndex]));
			titleMore.setTextColor(Color.parseColor(groupColors[colorIndex]));
		}

		// An empty title leaves the layout's own header text, and the 更多 label is not set.
		if (!groupTitles.get(groupPosition).equals("")) {
			TextView nameView = (TextView) convertView
					.findViewById(R.id.recTitleName);
			nameView.setText(groupTitles.get(groupPosition));
			nameView = (TextView) convertView.findViewById(R.id.recTilteMore);
			nameView.setText("更多");
		}

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		convertView = LayoutInflater.from(context).inflate(
				R.layout.rec_gv_toolbar, null);

		LogUtil.d("BaseExpanableAdapter", "groupPosition=" + groupPosition
				+ " childPosition=" + childPosition);
		MyGridView child_simple_list = (MyGridView) convertView
				.findViewById(R.id.myGvToolBar);
		VideoBasePageInfo itemsPageInfo = null;
		// A group with an empty title gets no grid adapter, so its child row stays empty.
		if (!groupTitles.get(groupPosition).equals("")) {
			itemsPageInfo = pageInfos.get(groupPosition);
			if (itemsPageInfo != null) {
				// Only an exact title match gets two columns and the hot video list; every other
				// group shows the base video list in three columns.
				if (groupTitles.get(groupPosition).equals("新闻热点")) {
					child_simple_list.setNumColumns(2);
					child_simple_list.setAdapter(new HomeNewsAdapter(
							HomeRecExpandableAdapter.this, context,
							itemsPageInfo.getHotVideoInfo()));
				} else {
					child_simple_list.setNumColumns(3);
					child_simple_list
							.setAdapter(new HomeMovieGridAdapter(
									HomeRecExpandableAdapter.this, context,
									itemsPageInfo.getVideoBaseInfo()));
				}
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
	public void setData(ArrayList<VideoBasePageInfo> pageInfos,
			ArrayList<String> groupList) {

		// Both lists are cleared first, so a null argument leaves that list empty instead of
		// keeping the old contents.
		groupTitles.clear();
		this.pageInfos.clear();
		if (pageInfos != null) {
			this.pageInfos.addAll(pageInfos);
		}
		if (groupList != null) {
			this.groupTitles.addAll(groupList);
		}
		notifyDataSetChanged();

	}
}
