/*
 * Shows recommended programme rows with a poster, title, actor and director, reusing row views
 * through a RecommendEpgViewHolder stored in each row's tag. setData replaces the adapter's own
 * list and redraws, and every override reads that list instead of the ArrayAdapter storage.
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
import com.obvivex.video.entities.lib.RecommendEpgInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class RecommendEpgAdapter extends ArrayAdapter<RecommendEpgInfo> {

	private static final int itemLayout = R.layout.live_rec_epg_item;

	private LayoutInflater inflater = null;
	/**
	 * Never null; only cleared and refilled by setData.
	 */
	private ArrayList<RecommendEpgInfo> items = null;
	
	public RecommendEpgAdapter(Context context) {
		super(context, itemLayout);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<RecommendEpgInfo>();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public RecommendEpgInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecommendEpgViewHolder holder;
		if (convertView == null) {
			holder = new RecommendEpgViewHolder(this);
			convertView = inflater.inflate(itemLayout, null);

			holder.poster = (ImageView) convertView.findViewById(R.id.liveEPGShowImg);
			holder.name = (TextView) convertView.findViewById(R.id.liveEPGShowName_tv);
			holder.actor = (TextView) convertView.findViewById(R.id.liveEPGShowActorName_tv);
			holder.director = (TextView) convertView.findViewById(R.id.liveEPGShowDirectorName_tv);
			
			convertView.setTag(holder);
			
		} else {
			holder = (RecommendEpgViewHolder) convertView.getTag();
		}
		RecommendEpgInfo item = items.get(position);
		
		// Each text is set only when non-empty; an empty field leaves the view's current text.
		String name = item.title;
		if (!TextUtils.isEmpty(name)) {
			holder.name.setText(name);
		}
		String actor = item.actor;
		if (!TextUtils.isEmpty(actor)) {
			holder.actor.setText(actor);
		}
		String director = item.director;
		if (!TextUtils.isEmpty(director)) {
			holder.director.setText(director);
		}
		
		// With no image address the default background drawable is shown directly; otherwise
		// ImageLoader2 loads webImgLink into the poster.
		if (TextUtils.isEmpty(item.webImgLink)) {
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
					holder.poster, item.webImgLink, true);
		}
		
		return convertView;
	}
	/**
	 * A null list leaves the adapter empty; notifyDataSetChanged makes the list view redraw with
	 * the new rows.
	 */
	public void setData(List<RecommendEpgInfo> list) {
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
		notifyDataSetChanged();
	}

}
