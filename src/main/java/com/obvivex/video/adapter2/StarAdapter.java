/*
 * Shows cast members as rows with a poster, name and region taken from StarInfo2 items. Rows are
 * recycled through StarHolder tags, and posters are handed to ImageLoader2 along with a default
 * drawable.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class StarAdapter extends BaseAdapter {
	private Context context;
	private List<StarInfo2> stars = new ArrayList<StarInfo2>();
	private LayoutInflater inflater = null;

	public StarAdapter(Context context) {
		super();
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return stars.size();
	}

	@Override
	public Object getItem(int position) {
		return stars.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StarHolder holder;
		// Views are looked up once per inflated row; reused rows take them from the tag.
		if (convertView == null) {
			holder = new StarHolder(this);
			convertView = inflater.inflate(LayoutIds.video_play_star_item, null);
			holder.poster = (ImageView) convertView
					.findViewById(ViewIds.videoPlayStarPoster);
			holder.nameView = (TextView) convertView
					.findViewById(ViewIds.videoPlayStarName);
			holder.regionView = (TextView) convertView
					.findViewById(ViewIds.videoPlayStarRegion);

			convertView.setTag(holder);
		} else {
			holder = (StarHolder) convertView.getTag();
		}

		StarInfo2 item = stars.get(position);
		// This runs on every bind, recycled rows included, so each row requests the current star's
		// image link.
		ImageLoader2.setRouteDisplayImager(DrawableResources.movie_default_bg,
				holder.poster, item.getImageLink(), true);
		// Name and region are set on each bind, so recycled rows never show a previous star's
		// text.
		holder.nameView.setText(item.getName());
		holder.regionView.setText(item.getRegion());
		return convertView;
	}

	/**
	 * Unlike the other adapters here, a null list keeps the current stars; notifyDataSetChanged
	 * still runs either way.
	 */
	public void setData(List<StarInfo2> data) {
		if (data != null) {
			stars.clear();
			stars.addAll(data);
		}
		notifyDataSetChanged();
	}
}
