/*
 * Shows ranking groups in an expandable list: each header displays the group's first video, and
 * its single child is a three-column grid of the rest. setData replaces the groups, stores the
 * sort label and calls rebuildGroups, which builds the child lists that getChildView reads by
 * group position.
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
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.view.lib.MyGridView;

import java.util.ArrayList;

public class RankingAdapter extends BaseExpandableListAdapter {

	Context context = null;
	private ArrayList<VideoBasePageInfo> groupItems = new ArrayList<VideoBasePageInfo>();
	private ArrayList<VideoBaseInfo> childItems = new ArrayList<VideoBaseInfo>();
	/**
	 * Groups as passed to setData; groupItems holds them minus their first entries, with the same
	 * size, which getChildView relies on.
	 */
	private ArrayList<VideoBasePageInfo> groups;
	/**
	 * Set by setData and compared in getGroupView, so it must be non-null once any group is drawn.
	 */
	String sortType;
	boolean autoExpand = true;

	public RankingAdapter(Context context) {
		this.context = context;
		groups = new ArrayList();
	}

	// Copies every group without its first item, which is shown in the group header.
	private void rebuildGroups() {
		groupItems.clear();
		int groupSize = groups.size();
		for (int i = 0; i < groupSize; i++) {
			int k = groups.get(i).getVideoBaseInfo()
					.size();
			// childItems is reused across groups; addAll copies its entries into each new group
			// before the next clear, so a group of 4 videos yields children 1 to 3.
			childItems.clear();
			for (int j = 1; j < k; j++) {
				VideoBaseInfo item = groups.get(i).getVideoBaseInfo().get(j);
				childItems.add(item);
			}
			VideoBasePageInfo groupItem = new VideoBasePageInfo();
			groupItem.getVideoBaseInfo().addAll(childItems);
			groupItems.add(groupItem);
		}

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Reads the full group, not the child list, so index 0 is the header video.
		return groups.get(groupPosition).getVideoBaseInfo().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Inflated fresh on every call, ignoring convertView, with a new grid adapter over the
		// group's remaining videos.
		View toolbarItem = LayoutInflater.from(context).inflate(
				R.layout.rec_gv_toolbar, null);
		MyGridView view = (MyGridView) toolbarItem
				.findViewById(R.id.myGvToolBar);
		VideoBasePageInfo groupItem = groupItems.get(groupPosition);
		if (groupItem != null) {
			
			view.setNumColumns(3);
			ArrayList<VideoBaseInfo> videoBaseInfos = groupItem
					.getVideoBaseInfo();
			view.setAdapter(new ClassificationRankingAdapter(this, context,
					videoBaseInfos));
			
		}
		return toolbarItem;

	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// Each group's one child is the grid holding all its remaining videos.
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
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		final ClassificationViewHolder2 viewHolder;

		if (convertView == null) {
			viewHolder = new ClassificationViewHolder2(this);
			convertView = LayoutInflater
					.from(context)
					.inflate(
							R.layout.classification_ranking_list_parent_item,
							null);
			viewHolder.posterImage = (ImageView) convertView
					.findViewById(R.id.classificationParentPoster);
			viewHolder.footerImage = (ImageView) convertView
					.findViewById(R.id.classificationParentPosterFooter);
			viewHolder.topRankImage = (ImageView) convertView
					.findViewById(R.id.classificationParentPosterTop);
			viewHolder.titleText = (TextView) convertView
					.findViewById(R.id.classifitionParentPosterTv);
			viewHolder.playCountText = (TextView) convertView
					.findViewById(R.id.classificationParentPosterName);
			viewHolder.subtitleText = (TextView) convertView
					.findViewById(R.id.classificationParentPlayName1);
			viewHolder.numberText = (TextView) convertView
					.findViewById(R.id.classificationParentPlayNum);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ClassificationViewHolder2) convertView.getTag();
		}
		// A group with no videos leaves the header views untouched by this call.
		int k = groups.get(groupPosition).getVideoBaseInfo().size();
		if (k > 0) {
			VideoBaseInfo item = groups.get(groupPosition).getVideoBaseInfo()
					.get(0);
			String title = item.title;
			String playCount = item.playCount;
			String img = item.hpic;
			// Only the first three groups get a fixed category label here.
			if (groupPosition == 0) {
				viewHolder.titleText.setText("电视剧");

			} else if (groupPosition == 1) {
				viewHolder.titleText.setText("综艺");
			} else if (groupPosition == 2) {
				viewHolder.titleText.setText("栏目");
			}
			viewHolder.playCountText.setText(title);
			// For this sort label, a formatted count with neither the ten-thousand unit 万 nor the
			// hundred-million unit 亿 gets 万 appended, so 35 becomes 35万; counts already carrying a
			// unit are shown as formatted.
			if (this.sortType.equals("微博提及量")) {
				String countStr = ClickUtil.getPlayCount(playCount);
				if (!countStr.contains("万")) {
					if (!countStr.contains("亿")) {
						viewHolder.subtitleText.setText(""
								+ ClickUtil.getPlayCount(playCount) + "万");
					} else {
						viewHolder.subtitleText.setText(
								ClickUtil.getPlayCount((playCount)));
					}
				} else {
					viewHolder.subtitleText.setText(
							ClickUtil.getPlayCount((playCount)));
				}
			} else if (this.sortType.equals("视频点击量")) {
				// Same rule with 百万 appended, so 35 becomes 35百万.
				String countStr = ClickUtil.getPlayCount(playCount);
				if (!countStr.contains("万")) {
					if (!countStr.contains("亿")) {
						viewHolder.subtitleText.setText(""
								+ ClickUtil.getPlayCount(playCount) + "百万");
					} else {
						viewHolder.subtitleText.setText(
								ClickUtil.getPlayCount((playCount)));
					}
				} else {
					viewHolder.subtitleText.setText(
							ClickUtil.getPlayCount((playCount)));
				}
			} else {
				// Any other sort label shows the formatted count unchanged.
				viewHolder.subtitleText.setText(
						ClickUtil.getPlayCount(playCount));
			}

			viewHolder.numberText.setVisibility(View.GONE);
			ImageLoader2.setDisplayImager(R.drawable.title_top_default_bg,
					viewHolder.posterImage, img, true);
			// Replaced on each bind, so the listener holds this group's first video.
			viewHolder.posterImage.setOnTouchListener(new VideoDetailTouchListener(RankingAdapter.this,groupPosition, item,
					viewHolder.posterImage));
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, which change whenever setData replaces the groups.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Clearing first means null leaves no groups; the sort label and child lists change only for
	 * non-null input, and notifyDataSetChanged redraws in both cases.
	 */
	public void setData(ArrayList<VideoBasePageInfo> items, String str) {

		groups.clear();
		if (items != null) {

			groups.addAll(items);
			rebuildGroups();
			this.sortType = str;
		}
		notifyDataSetChanged();
	}

}
