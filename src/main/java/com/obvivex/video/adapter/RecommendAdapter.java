/*
 * Builds rows for recommended videos: a poster, title, director and actor, plus up to two channel
 * slots parsed from the item's epgs data, each with channel name, start and end time, a progress
 * bar and an icon. getView reparses epgs on every call and shows zero, one or two slots depending
 * on how many entries come back. Each slot gets a fresh click listener bound to the row's current
 * item; RecommendClickListener opens entry 0 and RecommendSecondClickListener opens entry 1, both
 * starting playback through the context field.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.parse.OnlineEpgParser;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends ArrayAdapter<OnlineVideoInfo> {

	
	private static final int itemLayout = R.layout.live_rec_item;

	private LayoutInflater inflater = null;
	private ArrayList<OnlineVideoInfo> items = null;
	
	/**
	 * Package-visible so the click listeners can check the network and start activities with it.
	 */
	Context context;
	
	public RecommendAdapter(Context context) {
		super(context, itemLayout);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<OnlineVideoInfo>();
	}
	
	
	
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public OnlineVideoInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecommendViewHolder holder;
		if (convertView == null) {
			// A fresh row inflates the layout and caches all sixteen views in a
			// RecommendViewHolder tag; recycled rows reuse that holder.
			holder = new RecommendViewHolder(this);
			convertView = inflater.inflate(itemLayout, null);

			holder.poster = (ImageView) convertView.findViewById(R.id.liveHitShowImg);
			holder.logo = (ImageView) convertView.findViewById(R.id.liveProgrammeLogo);
			holder.logoTwo = (ImageView) convertView.findViewById(R.id.liveProgrammeLogoTwo);
			holder.name = (TextView) convertView.findViewById(R.id.liveHitShowName);
			holder.director = (TextView) convertView.findViewById(R.id.liveHitShowDirectorName);
			holder.actor = (TextView) convertView.findViewById(R.id.liveHitShowActorName);
			holder.tvName = (TextView) convertView.findViewById(R.id.liveRecTvName); 
			holder.tvNameTwo = (TextView) convertView.findViewById(R.id.liveRecTvNameTwo);
			holder.time = (TextView) convertView.findViewById(R.id.liveRecTvTime);
			holder.timeTwo = (TextView) convertView.findViewById(R.id.liveRecTvTimeTwo);
			holder.timeThree = (TextView) convertView.findViewById(R.id.liveRecTvTimeThree);
			holder.timeFour = (TextView) convertView.findViewById(R.id.liveRecTvTimeFour);
			holder.tvLayout = (RelativeLayout) convertView.findViewById(R.id.liveTvLogo);
			holder.tvLayoutTwo = (RelativeLayout) convertView.findViewById(R.id.liveTvLogoTwo);
			holder.progress = (ProgressBar) convertView.findViewById(R.id.liveTvProgressBar);
			holder.progressTwo = (ProgressBar) convertView.findViewById(R.id.liveTvProgressBarTwo);
			convertView.setTag(holder);
			
		} else {
			holder = (RecommendViewHolder) convertView.getTag();
		}
		// A missing title, actor or director falls back to a placeholder string, so a recycled row
		// never keeps text from an earlier item.
		OnlineVideoInfo item = items.get(position);
		String name = item.title;
		if (!TextUtils.isEmpty(name)) {
			holder.name.setText(name);
		}else{
			holder.name.setText("暂无");
		}
		String actor = item.actor;
		if (!TextUtils.isEmpty(actor)) {
			holder.actor.setText(actor);
		}else{
			holder.actor.setText("暂无");
		}
		String director = item.director;
		if (!TextUtils.isEmpty(director)) {
			holder.director.setText(director);
		}else{
			holder.director.setText("暂无");
		}
		
		
		OnlineEpgPageInfo bvi = null;
		// A parse failure is only logged; bvi stays null and both channel slots are hidden below.
		try {
			bvi = OnlineEpgParser.parseData(item.epgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
			if (null != bvi && bvi.onlineEpgInfo.size() > 0) {
				int size = bvi.onlineEpgInfo.size();//获取{epgList[]}size
				// Exactly one entry: show the first slot and hide the second.
				if (size == 1) {
					holder.tvLayout.setVisibility(View.VISIBLE);
					holder.tvLayoutTwo.setVisibility(View.GONE);
					
					//tv
					String tvName = bvi.onlineEpgInfo.get(0).chaneseName;
					if (!TextUtils.isEmpty(tvName)) {
						holder.tvName.setText(tvName);
					} else {
						holder.tvName.setText("暂无");
					}
					
					//time
					String atime = bvi.onlineEpgInfo.get(0).startTime;
					if (!TextUtils.isEmpty(atime)) {
						holder.time.setText(atime);
					} else {
						holder.time.setText("暂无");
					}
					// The end time goes into timeTwo, the first slot's second time view.
					String zTime = bvi.onlineEpgInfo.get(0).endTime;
					if(!TextUtils.isEmpty(atime)) {
						holder.timeTwo.setText(zTime);
					} else {
						holder.timeTwo.setText("暂无");
					}
					
					
					//progress
					String progress = bvi.onlineEpgInfo.get(0).percentage;
					// The percentage string is parsed as an int for the progress bar; an empty
					// value gives 0.
					if(!TextUtils.isEmpty(progress)) {
						holder.progress.setProgress(Integer.parseInt(progress));
					} else {
						holder.progress.setProgress(Integer.parseInt("0"));
					}
					
					//ico
					ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon,
							holder.logo, bvi.onlineEpgInfo.get(0).icon,
							true);
				} else if (size >= 2) {
					//tv----0
					holder.tvLayout.setVisibility(View.VISIBLE);
					// Two or more entries: only entries 0 and 1 are used, so 3 parsed entries
					// still fill just two slots; empty fields in this branch fall back to an empty
					// string rather than the placeholder.
					holder.tvLayoutTwo.setVisibility(View.VISIBLE);
					
					String tv_name = bvi.onlineEpgInfo.get(0).chaneseName;
					if (!TextUtils.isEmpty(tv_name)) {
						holder.tvName.setText(tv_name);
					} else {
						holder.tvName.setText("");
					}
					
					String atime = bvi.onlineEpgInfo.get(0).startTime;
					if (!TextUtils.isEmpty(atime)) {
						holder.time.setText(atime);
					} else {
						holder.time.setText("");
					}
					String zTime = bvi.onlineEpgInfo.get(0).endTime;
					if(!TextUtils.isEmpty(atime)) {
						holder.timeTwo.setText(zTime);
					} else {
						holder.timeTwo.setText("");
					}
					
					String progress = bvi.onlineEpgInfo.get(0).percentage;
					if(!TextUtils.isEmpty(progress)) {
						holder.progress.setProgress(Integer.parseInt(progress));
					} else {
						holder.progress.setProgress(Integer.parseInt("0"));
					}
					
					
					ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon,
							holder.logo, bvi.onlineEpgInfo.get(0).icon,
							true);
					
					
					//tv---1
					String tv_name_two = bvi.onlineEpgInfo.get(1).chaneseName;
					// The second slot mirrors the first, using entry 1 with timeThree and timeFour
					// as its start and end times.
					if (!TextUtils.isEmpty(tv_name_two)) {
						holder.tvNameTwo.setText(tv_name_two);
					} else {
						holder.tvNameTwo.setText("");
					}
					String atime2 = bvi.onlineEpgInfo.get(1).startTime;
					if (!TextUtils.isEmpty(atime2)) {
						holder.timeThree.setText(atime2);
					} else {
						holder.timeThree.setText("");
					}
					String zTime2 = bvi.onlineEpgInfo.get(1).endTime;
					if(!TextUtils.isEmpty(atime2)) {
						holder.timeFour.setText(zTime2);
					} else {
						holder.timeFour.setText("");
					}
					String progress2 = bvi.onlineEpgInfo.get(1).percentage;
					if(!TextUtils.isEmpty(progress2)) {
						holder.progressTwo.setProgress(Integer.parseInt(progress2));
					} else {
						holder.progressTwo.setProgress(Integer.parseInt("0"));
					}
					
					//ico
					ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon,
							holder.logoTwo, bvi.onlineEpgInfo.get(1).icon,
							true);
				}
			}else {
				// No parsed data or an empty entry list hides both slots.
				holder.tvLayout.setVisibility(View.GONE);
				holder.tvLayoutTwo.setVisibility(View.GONE);
			}
		// Listeners are recreated on each call so a recycled row opens the item now at this
		// position; a slot set to GONE receives no clicks.
		holder.tvLayout.setOnClickListener(new RecommendClickListener(this, item));
		holder.tvLayoutTwo.setOnClickListener(new RecommendSecondClickListener(this, item));
		
		// poster
		if (TextUtils.isEmpty(item.lpic)) {
			// An empty poster address shows the default background drawable directly.
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
					holder.poster, item.lpic, true);
		}
		
		return convertView;
	}
	
	/**
	 * Replaces the contents with the given list's elements; null leaves the adapter empty.
	 */
	public void setData(List<OnlineVideoInfo> list) {
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
	}

}
