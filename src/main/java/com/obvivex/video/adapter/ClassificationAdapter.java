/*
 * Shows menu entries as image-and-name cells from a list copied once in the constructor. getView
 * inflates classification_gv_item for new cells and reuses the ClassificationViewHolder kept in
 * the tag of recycled ones.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.ChildrenMenusEntity;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ClassificationAdapter extends BaseAdapter {

	private List<ChildrenMenusEntity> channels = new ArrayList<ChildrenMenusEntity>();
	private LayoutInflater inflater;

	private Context context;

	public ClassificationAdapter(Context context, List<ChildrenMenusEntity> channels) {
		super();
		this.context=context;
		inflater = LayoutInflater.from(context);
		// Copying the entries means later changes to the caller's list do not alter this adapter;
		// a null list gives an empty adapter with no cells.
		if (channels != null) {
			this.channels.clear();
			this.channels.addAll(channels);
		}
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public Object getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ClassificationViewHolder viewholder = null;
		if (convertView != null) {
			viewholder = (ClassificationViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.classification_gv_item,
					null);
			viewholder = new ClassificationViewHolder(this);
			viewholder.channelImg = (ImageView) convertView.findViewById(R.id.channelImg);
			viewholder.channelName = (TextView) convertView.findViewById(R.id.channelName);
			convertView.setTag(viewholder);
		}
		// Both fields are set on every bind, so a recycled cell never keeps the previous entry's
		// image or name; movie_default_bg is passed as the default image.
		ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
				viewholder.channelImg, channels.get(position).getImgeUrl(), true);
		viewholder.channelName.setText(channels.get(position).getName());
		return convertView;
	}
}
