/*
 * Feeds a list of live channels into a list view, one row per channel showing its name, an
 * optional logo and at most the first two programme entries with their start times. Rows are
 * recycled: a fresh row inflates the layout and stores a ChannelViewHolder2 in its tag, and later
 * calls reuse that holder. setData replaces the adapter's own list and triggers a redraw, and
 * getCount, getItem and getView all read that list rather than the ArrayAdapter's storage.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.EpgProgramInfo;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends ArrayAdapter<LiveChannelInfo> {

	private static final int itemLayout = R.layout.live_channellist_item;

	private LayoutInflater inflater = null;
	/**
	 * Backing list for every override; it is never null and is only cleared and refilled by
	 * setData.
	 */
	private ArrayList<LiveChannelInfo> channels = null;

	/**
	 * Mode 1 hides the channel logo and skips loading it; any other value shows it.
	 */
	private int displayMode = 0;

	public ChannelListAdapter(Context context, int displayMode) {
		super(context, itemLayout);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		channels = new ArrayList<LiveChannelInfo>();
		this.displayMode = displayMode;

	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public LiveChannelInfo getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever setData reorders or replaces the data.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder2 holder;
		if (convertView == null) {
			holder = new ChannelViewHolder2(this);
			convertView = inflater.inflate(itemLayout, null);

			holder.logo = (ImageView) convertView
					.findViewById(R.id.liveChannelImg);
			holder.name = (TextView) convertView
					.findViewById(R.id.liveProgramName);
			holder.episode = (TextView) convertView
					.findViewById(R.id.liveProgramEpisode);
			holder.episodeTwo = (TextView) convertView
					.findViewById(R.id.liveProgramEpisodeTwo);
			holder.times = (TextView) convertView
					.findViewById(R.id.liveProgramTimes);
			holder.timesTwo = (TextView) convertView
					.findViewById(R.id.liveProgramTimesTwo);
			convertView.setTag(holder);

		} else {
			holder = (ChannelViewHolder2) convertView.getTag();
		}
		LiveChannelInfo item = channels.get(position);
		String title = item.zh_name;
		if (!TextUtils.isEmpty(title)) {
			holder.name.setText(title);
		}
		List<EpgProgramInfo> epgsList = item.epgsList;
		int epgsListSize = epgsList.size();
		// No programmes: hide both pairs of episode and time views.
		if(epgsListSize == 0) {
			holder.episodeTwo.setVisibility(View.GONE);
			holder.timesTwo.setVisibility(View.GONE);
			holder.episode.setVisibility(View.GONE);
			holder.times.setVisibility(View.GONE);
		}
		// Only the first two programmes are shown; a list of 5 is treated as 2.
		if (epgsListSize >= 2) {
			epgsListSize = 2;
		}
		// With one programme the second pair is hidden, and the loop below fills only the first
		// pair.
		if (epgsListSize == 1) {
			holder.episodeTwo.setVisibility(View.GONE);
			holder.timesTwo.setVisibility(View.GONE);
		}
		for (int i = 0; i < epgsListSize; i++) {
			EpgProgramInfo epg = epgsList.get(i);
			if (i == 0) {
				// Visibility is restored first because a recycled row may have had these views
				// hidden for an earlier channel; an empty title or time then hides just that one
				// view.
				holder.episode.setVisibility(View.VISIBLE);
				holder.times.setVisibility(View.VISIBLE);
				String episode = epgsList.get(0).title;
				String time = epgsList.get(0).startTime;
				if (!TextUtils.isEmpty(episode)) {
					holder.episode.setText(episode);
				} else {
					holder.episode.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(time)) {
					holder.times.setText(time);
				} else {
					holder.times.setVisibility(View.GONE);
				}
			} else if (i == 1) {
				holder.episodeTwo.setVisibility(View.VISIBLE);
				holder.timesTwo.setVisibility(View.VISIBLE);
				String episode = epgsList.get(1).title;
				String time = epgsList.get(1).startTime;
				if (!TextUtils.isEmpty(episode)) {
					holder.episodeTwo.setText(episode);
				} else {
					holder.episodeTwo.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(time)) {
					holder.timesTwo.setText(time);
				} else {
					holder.timesTwo.setVisibility(View.GONE);
				}
			}
		}

		// channel icon
		if (TextUtils.isEmpty(item.icon)) {
			// No icon address: show the bundled default drawable directly.
			holder.logo.setImageResource(R.drawable.onlive_defualt_icon);
		} else {
			// In mode 1 the logo is hidden below, so no image load is started for it.
			if (displayMode != 1) {
				ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon,
						holder.logo, item.icon, true);
			}
		}
		if (displayMode == 1) {
			holder.logo.setVisibility(View.GONE);
			// A fresh RelativeLayout.LayoutParams carries no layout rules, so this replaces
			// whatever positioning the name view had in the item layout with plain wrap-content
			// sizing.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			holder.name.setLayoutParams(lp);
		}
		return convertView;
	}

	public void setData(ArrayList<LiveChannelInfo> list) {
		channels.clear();
		// A null list leaves the adapter empty; otherwise the elements are added to the adapter's
		// own list, so later changes to the caller's list object do not show until setData is
		// called again.
		if (list != null) {
			channels.addAll(list);
		}
		notifyDataSetChanged();
	}
}
