/*
 * Grid adapter that shows one poster image per star. It keeps its own list, filled by setDatas,
 * and recycles row views through StarViewHolder so each row's ImageView is looked up only once.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

class StarAdapter extends BaseAdapter {
	final VideoStarFragment owner;
	private LayoutInflater inflater = null;
	private Context context;
	/**
	 * Kept separate from the fragment's stars list; only setDatas changes it.
	 */
	private List<StarInfo2> items;

	public StarAdapter(
			final VideoStarFragment videoStarFragment, Context context) {
		owner = videoStarFragment;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		items = new ArrayList<StarInfo2>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so ids change whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StarViewHolder holder;
		// A row is inflated only when no view is offered for reuse, and reused rows carry their
		// holder as the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.video_star_img_item, null);
			holder = new StarViewHolder(this);
			holder.posterView = ((ImageView) convertView
					.findViewById(R.id.videoStarTop2));
			convertView.setTag(holder);
		} else {
			holder = (StarViewHolder) convertView.getTag();
		}

		// Every call sets the image for the current star, with the movie default drawable passed
		// as the placeholder.
		ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
				holder.posterView, items.get(position).getImageLink(), true);
		return convertView;
	}

	/**
	 * Copies the entries instead of keeping the caller's list, then tells the grid to redraw.
	 * entities must not be null.
	 */
	public void setDatas(List<StarInfo2> entities) {
		items.clear();
		items.addAll(entities);
		notifyDataSetChanged();
	}

}
