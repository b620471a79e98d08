/*
 * Shows watch-history entries as poster rows, keeping its own items list rather than the
 * ArrayAdapter's storage. The delete selection lives in hashMapFlag1, which resetFlags rebuilds
 * from items on each setData so that every shown entry has a flag. getView reads that flag for the
 * delete icon, and getDeleteId turns the selected entries into comma-joined id strings. setState
 * counts entries by class, and getView uses those counts to decide whether rows get a class label.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class HistoryAdapter extends ArrayAdapter<VideoBaseInfo> {

	private static final int ITEM_LAYOUT = R.layout.home_history_subclass_item;
	private LayoutInflater inflater = null;
	ArrayList<VideoBaseInfo> items = null;
	/**
	 * Grows with each setState call and is never cleared.
	 */
	private ArrayList<VideoBaseInfo> stateItems = new ArrayList<VideoBaseInfo>();
	private boolean deleteMode = false;
	/**
	 * Scratch map that resetFlags fills before copying it into hashMapFlag1.
	 */
	private HashMap<VideoBaseInfo, Boolean> checkedFlags = new HashMap<VideoBaseInfo, Boolean>();
	public HashMap<VideoBaseInfo, Boolean> hashMapFlag1 = new HashMap<VideoBaseInfo, Boolean>();
	boolean enabled = true;
	Context context;
	/**
	 * getView shows class labels only when both counts are above 0.
	 */
	private int movieCount = 0;
	private int tvCount = 0;

	public HistoryAdapter(Context context) {
		super(context, ITEM_LAYOUT);
		this.context = context;
		
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.items = new ArrayList<VideoBaseInfo>();
	}

	/**
	 * Every current item starts at false, then each entry marked true in hashMapFlag1 is carried
	 * over, even one no longer in items. hashMapFlag1 then takes the merged map, so it has a flag
	 * for every position getView can ask about.
	 */
	private void resetFlags() {
		
		checkedFlags.clear();
		for (int i = 0; i < items.size(); i++) {
			checkedFlags.put(items.get(i), false);
		}
		Set<VideoBaseInfo> keys = hashMapFlag1.keySet();
		for (VideoBaseInfo key : keys) {
			if (hashMapFlag1.get(key)) { // 选中的设置true
				checkedFlags.put(key, true);
			}
		}
		hashMapFlag1.clear();
		hashMapFlag1.putAll(checkedFlags);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	/**
	 * Returns the class ids, the video ids and classId+videoId for each selected entry, in map
	 * iteration order. For example, selected (M, 7) and (T, 9) give {"M,T", "7,9", "M7,T9"}; with
	 * nothing selected, all three strings are "".
	 */
	public String[] getDeleteId() {
		StringBuffer sbClassId = new StringBuffer();
		StringBuffer sbDeleteId = new StringBuffer();
		StringBuffer sbWid = new StringBuffer();
		Set<VideoBaseInfo> keys = hashMapFlag1.keySet();
		for (VideoBaseInfo key : keys) {
			if (hashMapFlag1.get(key)) { // 选中的设置true
				sbClassId.append(key.classId + ",");
				sbDeleteId.append(key.videoId + ",");
				sbWid.append(key.classId + key.videoId + ",");
			}
		}

		String classIdstr = sbClassId.toString();
		if (!TextUtils.isEmpty(classIdstr)) {
			// Drops the trailing comma left by the loop.
			classIdstr = classIdstr.substring(0, sbClassId.length() - 1);
		} else {
			classIdstr = "";
		}

		String deleteIdstr = sbDeleteId.toString();
		if (!TextUtils.isEmpty(deleteIdstr)) {
			deleteIdstr = deleteIdstr.substring(0, sbDeleteId.length() - 1);
		} else {
			deleteIdstr = "";
		}

		String widstr = sbWid.toString();
		if (!TextUtils.isEmpty(widstr)) {
			widstr = widstr.substring(0, sbWid.length() - 1);
		} else {
			widstr = "";
		}
		return new String[] { classIdstr, deleteIdstr, widstr };
	}

	@Override
	public VideoBaseInfo getItem(int arg0) {
		return this.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder homeViewHolder = null;
		if (convertView == null) {
			homeViewHolder = new ItemViewHolder(this);
			convertView = this.inflater.inflate(ITEM_LAYOUT, null);
			homeViewHolder.poster = ImageView.class.cast(convertView.findViewById(R.id.homeMoviePoster));
			homeViewHolder.subtitle = TextView.class.cast(convertView.findViewById(R.id.homeMovieName));
			homeViewHolder.title = TextView.class.cast(convertView.findViewById(R.id.homeMoviePlayAmount));
			homeViewHolder.channelLogo = ImageView.class.cast(convertView.findViewById(R.id.homeHistoryDelete));
			homeViewHolder.checkIcon = ImageView.class.cast(convertView.findViewById(R.id.homeHistoryDeleteView));
			homeViewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.image_historystate);

			convertView.setTag(homeViewHolder);
		} else {
			homeViewHolder = (ItemViewHolder) convertView.getTag();
		}

		// The play-count view is hidden on every row, although its text is still set below.
		homeViewHolder.title.setVisibility(View.INVISIBLE);

		if (deleteMode) {
			homeViewHolder.channelLogo.setVisibility(View.VISIBLE);
			homeViewHolder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			homeViewHolder.channelLogo.setVisibility(View.GONE);
			homeViewHolder.checkIcon.setVisibility(View.GONE);
		}

		VideoBaseInfo indexInfo = this.items.get(position);

		String movieName =  indexInfo.title;
		if (!TextUtils.isEmpty(movieName)) {
			homeViewHolder.subtitle.setText(movieName);
		}

		
		String playCount = ClickUtil.getPlayCount(indexInfo.playCount);
		homeViewHolder.title.setText(playCount);
		String pic = indexInfo.lpic;
		
		ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, homeViewHolder.poster, pic, true);

		// Labels appear only when both counts are positive; a class id outside M, T, D, E and C
		// leaves the icon as it was.
		if (movieCount > 0 && tvCount > 0) {
			System.out.println("pic:" + indexInfo.toString() + " position=" + position + " child=" + parent.getChildCount());
			if (indexInfo.classId.equals("M"))
				homeViewHolder.stateIcon.setImageResource(R.drawable.label_movie);
			else if (indexInfo.classId.equals("T"))
				homeViewHolder.stateIcon.setImageResource(R.drawable.label_tv);
			else if (indexInfo.classId.equals("D"))
				homeViewHolder.stateIcon.setImageResource(R.drawable.label_jilupian);
			else if (indexInfo.classId.equals("E"))
				homeViewHolder.stateIcon.setImageResource(R.drawable.label_arts);
			else if (indexInfo.classId.equals("C"))
				homeViewHolder.stateIcon.setImageResource(R.drawable.label_anim);
		}

		homeViewHolder.checkIcon.setOnClickListener(new CheckClickListener(this, position));

		// Unboxes the flag directly, so the entry must be present in hashMapFlag1, which
		// resetFlags in setData ensures.
		if (hashMapFlag1.get(items.get(position))) {
			homeViewHolder.channelLogo.setImageResource(R.drawable.history_delete_pre);
		} else {
			homeViewHolder.channelLogo.setImageResource(R.drawable.history_delete);
		}
		homeViewHolder.poster.setOnTouchListener(new VideoTouchListener(this, position, indexInfo));
		
		return convertView;
	}

	public void hideDelete() {
		deleteMode = false;
		notifyDataSetChanged();
	}

	/**
	 * A null list empties the adapter, and resetFlags is skipped.
	 */
	public void setData(List<VideoBaseInfo> items) {
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
			resetFlags();
		}
		this.notifyDataSetChanged();
	}

	public void setState(List<VideoBaseInfo> items) {
		if (items != null) {
			LogUtil.d("stringtime", items.toString());
			stateItems.addAll(items);
		}
		// Each call walks all of stateItems and adds to the counters without resetting them first.
		// For example, two calls with one "M" entry each leave movieCount at 3 (1, then 2 more).
		for (int i = 0; i < stateItems.size(); i++) {
			VideoBaseInfo indexInfo = stateItems.get(i);

			if (indexInfo != null && !TextUtils.isEmpty(indexInfo.classId)) {
				if (indexInfo.classId.equals("M")) {
					movieCount++;
				} else if (indexInfo.classId.equals("T")) {
					tvCount++;
				}
			}
		}

	}

	public void showDelete() {
		deleteMode = true;
		// Clearing first means resetFlags carries nothing over, so every entry starts unchecked.
		hashMapFlag1.clear();
		this.resetFlags();
		this.notifyDataSetChanged();
	}
}
