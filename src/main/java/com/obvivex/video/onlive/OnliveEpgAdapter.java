/*
 * Lists a channel's schedule as rows of matching time and title strings from two parallel lists.
 * One row, chosen by selectItem, is drawn as playing, with an epg_font background and a visible
 * playing icon, while the other rows get a white background and no icon. The text colour marks
 * rows whose playInfo entry in the OnliveEPGInfo is non-empty, unless that row is the selected
 * one.
 */
package com.obvivex.video.onlive;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.m3u8player.ViewCache;
import com.obvivex.video.meta.OnliveEPGInfo;
import com.obvivex.video.utils.StringUtils;

import java.util.ArrayList;

public class OnliveEpgAdapter extends BaseAdapter {

	/**
	 * Starts at 0, so the first row is marked as playing until setSelectItem is called.
	 */
	private int selectItem;
	private Context context;
	private ArrayList<String> times;
	private ArrayList<String> titles;
	private OnliveEPGInfo epgInfo;

	public OnliveEpgAdapter(Context context, ArrayList<String> times,ArrayList<String> titles, OnliveEPGInfo epgInfo) {
		this.context = context;
		this.times = times;
		this.titles = titles;
		this.epgInfo = epgInfo;
	}

	@Override
	public int getCount() {
		// The row count is the length of the shorter list: 10 times and 8 titles give 8 rows.
		return times != null && titles != null ? Math.min(times.size(),titles.size()) : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the time string for the row, not the title.
		return times != null && !times.isEmpty() ? times.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getSelectItem() {
		return selectItem;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View container = convertView;
		ViewCache holder = null;
		if (container == null) {
			container = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_onlive_epg, null);
			holder = new ViewCache(container);
			container.setTag(holder);
		} else {
			holder = (ViewCache) container.getTag();
		}
		TextView time = null;
		TextView title = null;
		TextView timeMemo = null;
		ImageView playImageView = null;
		if (times != null && !times.isEmpty()) {
			time = holder.getTimeText();
			title = holder.getTitleText();
			timeMemo = holder.getPlayText();
			playImageView = holder.getPlayImageView();
			// An out-of-range index is only logged, and the row keeps its previous text.
			try{
				time.setText(times.get(position));
				title.setText(titles.get(position));
			}catch(IndexOutOfBoundsException e){
				e.printStackTrace();
			}
			// When playInfo is non-empty it must hold an entry for every shown position. The
			// selected row is excluded so its text stays white over the epg_font background set
			// below.
			if (epgInfo != null && epgInfo.getPlayInfo() != null && !epgInfo.getPlayInfo().isEmpty() && !StringUtils.isNullOrEmpty(epgInfo.getPlayInfo().get(position)) && position != selectItem) {
				time.setTextColor(context.getResources().getColor(R.color.epg_font));
				title.setTextColor(context.getResources().getColor(R.color.epg_font));
			} else {
				time.setTextColor(context.getResources().getColor(R.color.white));
				title.setTextColor(context.getResources().getColor(R.color.white));
			}
		}
		Resources res = context.getResources();
		// playImageView is assigned only when times is non-empty; with no times getCount returns
		// 0, so no row reaches this point.
		if (position == selectItem) {
			container.setBackgroundColor(res.getColor(R.color.epg_font));
			playImageView.setVisibility(View.VISIBLE);
			playImageView.setBackgroundResource(R.drawable.playing);
		} else {
			playImageView.setVisibility(View.GONE);
			container.setBackgroundColor(Color.WHITE);
		}
		return container;
	}

	/**
	 * Only stores the index; nothing is redrawn until the adapter's notifyDataSetChanged is
	 * called.
	 */
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}
}
