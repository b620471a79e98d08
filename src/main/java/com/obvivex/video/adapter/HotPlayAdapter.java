/*
 * Lists hot-play channels: each row shows a video's poster, title, actor and director, plus up to
 * two live-program rows taken from the channel's EPG list. The adapter keeps the caller's own
 * list, and getCount and getItem read that list rather than ArrayAdapter's storage. Each bind
 * attaches three click listeners that carry the row's ChannelEpg: one for the first program row,
 * one for the second and one for the whole row.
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
import com.obvivex.video.entities.ChannelEpg;
import com.obvivex.video.entities.ProgramInfo;
import com.obvivex.video.entities.lib.VideoDetail;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class HotPlayAdapter extends ArrayAdapter<ChannelEpg> {
	/**
	 * Row layout, also passed to ArrayAdapter's constructor.
	 */
	private static final int layoutRes = R.layout.item_home_hot_paly;

	private LayoutInflater inflater = null;

	/**
	 * This is the list given to the constructor, not a copy, so setData clears and refills it in
	 * place.
	 */
	private ArrayList<ChannelEpg> items = null;

	Context context;

	public HotPlayAdapter(Context context, ArrayList<ChannelEpg> videodatas) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = videodatas;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ChannelEpg getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder holder;
		// Child views are looked up once per inflated row and kept in a ChannelViewHolder tag.
		if (convertView == null) {
			holder = new ChannelViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.posterImage = (ImageView) convertView.findViewById(R.id.ivPic);
			holder.badgeImage = (ImageView) convertView.findViewById(R.id.ivChannel1);
			holder.flagImage = (ImageView) convertView.findViewById(R.id.ivChannel2);
			holder.titleText = (TextView) convertView.findViewById(R.id.tvName);
			holder.durationText = (TextView) convertView.findViewById(R.id.tvDirector);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.tvAct);
			holder.ratingText = (TextView) convertView.findViewById(R.id.tvChannel1);
			holder.countText = (TextView) convertView.findViewById(R.id.tvChannel2);
			holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.rlBtn1);
			holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rlBtn2);
			convertView.setTag(holder);
		} else {
			holder = (ChannelViewHolder) convertView.getTag();
		}
		// 基础信息
		ChannelEpg channelEpg = items.get(position);
		VideoDetail video = channelEpg.getVideo();
		String title = video.getTitle();
		// A missing title, actor or director shows the placeholder text "暂无" instead.
		if (!TextUtils.isEmpty(title))
			holder.titleText.setText(title);
		else
			holder.titleText.setText("暂无");
		String actor = video.getActor();
		if (!TextUtils.isEmpty(actor))
			holder.subtitleText.setText(actor);
		else
			holder.subtitleText.setText("暂无");
		String director = video.getDirector();
		if (!TextUtils.isEmpty(director))
			holder.durationText.setText(director);
		else
			holder.durationText.setText("暂无");

		// 节目信息
		ArrayList<ProgramInfo> epgList = channelEpg.getEpgList();
		// One EPG entry shows only the top program row. Two or more entries show both rows with
		// the first two entries, and any later ones are not shown. No entries hide both rows.
		if (epgList != null && epgList.size() > 0) {
			int count = epgList.size();
			if (count == 1) {
				holder.topLayout.setVisibility(View.VISIBLE);
				holder.bottomLayout.setVisibility(View.GONE);
				String liveTitle = epgList.get(0).getChaneseName();
				if (!TextUtils.isEmpty(liveTitle))
					holder.ratingText.setText(liveTitle);
				else
					holder.ratingText.setText("暂无");
				ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon, holder.badgeImage, epgList.get(0).getIcon(), true);

			} else if (count >= 2) {
				holder.topLayout.setVisibility(View.VISIBLE);
				holder.bottomLayout.setVisibility(View.VISIBLE);
				String liveTitle = epgList.get(0).getChaneseName();
				if (!TextUtils.isEmpty(liveTitle))
					holder.ratingText.setText(liveTitle);
				else
					holder.ratingText.setText("暂无");
				ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon, holder.badgeImage, epgList.get(0).getIcon(), true);

				String liveTitle1 = epgList.get(1).getChaneseName();
				if (!TextUtils.isEmpty(liveTitle1))
					holder.countText.setText(liveTitle1);
				else
					holder.countText.setText("暂无");
				ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon, holder.flagImage, epgList.get(1).getIcon(), true);
			}
		} else {
			holder.topLayout.setVisibility(View.GONE);
			holder.bottomLayout.setVisibility(View.GONE);
		}

		// Listeners are attached even when their rows are hidden; the top listener reads the first
		// EPG entry when clicked.
		holder.topLayout.setOnClickListener(new ChannelClickListener(this, channelEpg));
		holder.bottomLayout.setOnClickListener(new OnliveEpgSecondClickListener(this, channelEpg));
		convertView.setOnClickListener(new OnliveEpgFirstClickListener(this, channelEpg));
		// An empty poster URL sets the default image directly instead of calling the loader.
		if (TextUtils.isEmpty(video.getBpic())) {
			holder.posterImage.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.posterImage, video.getBpic(), true);
		}
		return convertView;
	}

	/**
	 * Replaces the contents, and a null argument leaves the list empty. notifyDataSetChanged is
	 * not called here, so callers refresh the view themselves.
	 */
	public void setData(List<ChannelEpg> channelEpgs) {
		items.clear();
		if (channelEpgs != null) {
			items.addAll(channelEpgs);
		}
	}

}
