/*
 * Drives a watch-history list grouped by day title, where each group has one child row holding a
 * grid of that group's videos. setData loads the titles and per-title page info and rebuilds the
 * selection map. showDelete and hideDelete switch delete mode, which the grid cells read to show
 * their overlays. Cells toggle per-video selection through toggleSelection, and getHistroyid turns
 * the selected videos into comma-joined id strings.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.view.lib.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryExpandableAdapter extends BaseExpandableListAdapter {

	private HashMap<String, VideoBasePageInfo> pageInfos = new HashMap<String, VideoBasePageInfo>();

	Context context;

	ArrayList<String> groupTitles;

	/**
	 * Read by HistoryGridAdapter to show or hide each cell's delete icons.
	 */
	boolean deleteMode = false;

	/**
	 * Maps each group title to a map from video to its selected flag; initSelectionMap rebuilds it
	 * with every flag false.
	 */
	HashMap<String, HashMap<VideoBaseInfo, Boolean>> selectionMap = new HashMap<String, HashMap<VideoBaseInfo, Boolean>>();

	/**
	 * Press flag shared with HistoryTouchListener: it is set on an accepted touch down and cleared
	 * after a detail screen is launched.
	 */
	boolean autoPlay = true;

	private ArrayList<VideoBaseInfo> selectedVideos;

	/**
	 * Counted by setState; grid cells show type labels only when both counts are above zero.
	 */
	int movieCount = 0;

	int tvCount = 0;

	/**
	 * State starts empty and only the context argument is kept, so data arrives only through
	 * setData.
	 */
	public HistoryExpandableAdapter(Context context, ArrayList<String> arrays, HashMap<String, VideoBasePageInfo> pageInfoList) {
		this.context = context;
		this.pageInfos = new HashMap<String, VideoBasePageInfo>();
		this.groupTitles = new ArrayList<String>();
		selectedVideos = new ArrayList<VideoBaseInfo>();
	}

	/**
	 * Gives each group a fresh map with one false entry per video, which drops any earlier
	 * selection; every group title needs an entry in pageInfos.
	 */
	private void initSelectionMap() {
		int groupSize = groupTitles.size();
		for (int x = 0; x < groupSize; x++) {
			HashMap<VideoBaseInfo, Boolean> map = new HashMap<VideoBaseInfo, Boolean>();
			int size = pageInfos.get(groupTitles.get(x)).getVideoBaseInfo().size();
			for (int i = 0; i < size; i++) {
				map.put(pageInfos.get(groupTitles.get(x)).getVideoBaseInfo().get(i), false);
			}
			selectionMap.put(groupTitles.get(x), map);
		}
	}

	/**
	 * Flips the video's flag within its group, and the video must already be a key of that group's
	 * map. Nothing happens when the group has no map.
	 */
	final void toggleSelection(VideoBaseInfo video, int groupPosition) {
		if (selectionMap.get(groupTitles.get(groupPosition)) != null) {
			HashMap<VideoBaseInfo, Boolean> map = selectionMap.get(groupTitles.get(groupPosition));
			if (selectionMap.get(groupTitles.get(groupPosition)).get(video)) {
				map.put(video, false);
			} else {
				map.put(video, true);
			}
			for (VideoBaseInfo video1 : map.keySet()) {
				LogUtil.e("+++", video1.title + "  " + selectionMap.get(groupTitles.get(groupPosition)).get(video1));
			}
			selectionMap.put(groupTitles.get(groupPosition), map);
			notifyDataSetChanged();
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A group has only one child, so the group's whole page info is returned whatever
		// childPosition is.
		return pageInfos.get(groupTitles.get(groupPosition));
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(R.layout.rec_gv_toolbar, null);
		LogUtil.d("BaseExpanableAdapter", "groupPosition=" + groupPosition + " childPosition=" + childPosition);
		MyGridView gridView = (MyGridView) convertView.findViewById(R.id.myGvToolBar);
		// Groups with an empty title or no page info get an empty grid.
		if (!groupTitles.get(groupPosition).equals("")) {
			VideoBasePageInfo pageInfo = pageInfos.get(groupTitles.get(groupPosition));
			if (pageInfo != null) {
				gridView.setAdapter(new HistoryGridAdapter(this, context, pageInfo.getVideoBaseInfo(), groupPosition));
			}
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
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

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		convertView = LayoutInflater.from(context).inflate(R.layout.home_history_item, null);
		ImageView punctuation = (ImageView) convertView.findViewById(R.id.historyPunctuation);
		TextView historyDay = (TextView) convertView.findViewById(R.id.historyDay);
		if (groupPosition != 0) {
			punctuation.setBackgroundResource(R.drawable.punctuation);
			historyDay.setText("更早");
		}
		historyDay.setText(groupTitles.get(groupPosition));

		return convertView;
	}

	/**
	 * Appends classId and videoId plus a comma for each selected video in every group, then drops
	 * the trailing comma. For example, selected videos with classIds M and T and ids 7 and 9 give
	 * {"M,T", "7,9"} in HashMap order. No selection gives two empty strings.
	 */
	public String[] getHistroyid() {
		StringBuffer videoclassid = new StringBuffer();
		StringBuffer videocodeid = new StringBuffer();
		for (int x = 0; x < groupTitles.size(); x++) {
			HashMap<VideoBaseInfo, Boolean> map = selectionMap.get(groupTitles.get(x));
			for (VideoBaseInfo video : map.keySet()) {
				if (map.get(video)) {
					videoclassid.append(video.classId + ",");
					videocodeid.append(video.videoId + ",");
				}
			}
		}
		String vid = videoclassid.toString();
		if (!TextUtils.isEmpty(vid)) {
			vid = vid.substring(0, videoclassid.length() - 1);
		} else
			vid = "";
		String cid = videocodeid.toString();
		if (!TextUtils.isEmpty(cid)) {
			cid = cid.substring(0, videocodeid.length() - 1);
		} else
			cid = "";
		return new String[] { vid, cid };
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	public void hideDelete() {
		deleteMode = false;
		notifyDataSetChanged();
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public void setData(HashMap<String, VideoBasePageInfo> pageInfoMap, ArrayList<String> historyDays) {

		// A null day list keeps the current titles, and a null or empty page map keeps the current
		// page info and selection.
		if (historyDays != null) {
			groupTitles.clear();
			groupTitles.addAll(historyDays);
		}

		if (pageInfoMap != null && pageInfoMap.size() > 0) {
			pageInfos.clear();
			pageInfos.putAll(pageInfoMap);
			initSelectionMap();
		}
		notifyDataSetChanged();
	}

	/**
	 * 记录哪些影片拥有电影集合电视剧
	 */
	public void setState(List<VideoBaseInfo> selectedVideoInfos) {
		// Appends the given videos to the kept list, then counts over the whole kept list, so
		// videos from earlier calls are counted again. Entries that are null, have no classId, or
		// have a classId other than M or T are skipped.
		if (selectedVideoInfos != null) {
			LogUtil.d("stringtime", selectedVideoInfos.toString());
			selectedVideos.addAll(selectedVideoInfos);
		}

		for (int x = 0; x < selectedVideos.size(); x++) {
			VideoBaseInfo videoInfo = selectedVideos.get(x);

			if (videoInfo == null)
				continue;
			if (TextUtils.isEmpty(videoInfo.classId))
				continue;

			if (videoInfo.classId.equals("M")) {
				movieCount++;
				continue;
			}
			if (videoInfo.classId.equals("T")) {
				tvCount++;
				continue;
			}
		}
	}

	/**
	 * Entering delete mode clears every earlier selection before redrawing.
	 */
	public void showDelete() {
		deleteMode = true;
		initSelectionMap();
		notifyDataSetChanged();
	}

}
