/*
 * Shows episode names as rows and highlights the row whose text equals the selected string, using
 * the preference color and a different status icon. Callers fill the adapter with setData and mark
 * the current episode with setSelectItem; both trigger a redraw. Rows are recycled through
 * EpisodesHolder tags. The overridden count and lookup read the adapter's own items list rather
 * than ArrayAdapter's storage.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class EpisodesAdapter extends ArrayAdapter<String> implements
java.io.Serializable {
	private static final long serialVersionUID = 543653475338588943L;
	private Context context;
	private LayoutInflater inflater = null;
	private static final int itemLayoutRes = LayoutIds.play_video_land_episodes_item;
	private ArrayList<String> items = null;
	private String selectedItem = "";

	public EpisodesAdapter(Context context) {
		super(context, itemLayoutRes);
		this.context = context;
		inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<String>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EpisodesHolder holder;
		// A fresh row is inflated only when there is none to recycle; the holder stored as its tag
		// saves the findViewById lookups on reuse.
		if (convertView == null) {
			holder = new EpisodesHolder(this);
			convertView = inflater.inflate(itemLayoutRes, null);

			holder.nameView = (TextView) convertView
			.findViewById(ViewIds.episodesName);
			holder.statusIcon = (ImageView)convertView.findViewById(ViewIds.episodesIsOkImg);
			convertView.setTag(holder);
		} else {
			holder = (EpisodesHolder) convertView.getTag();
		}

		// Both branches set the color and the icon, since a recycled row may still show the
		// previous selection. selectedItem must be non-null because equals is called on it.
		if (selectedItem.equals(items.get(position).toString())) {
			holder.nameView
			.setTextColor(Color.parseColor(AppPreferences.colorString));
			holder.statusIcon.setBackgroundResource(DrawableResources.episodes_icon_ok);
		} else {
			holder.nameView.setTextColor(Color.parseColor("#ffffff"));
			holder.statusIcon.setBackgroundResource(DrawableResources.episodes_icon);
		}
		holder.nameView.setText(items.get(position).toString());

		return convertView;
	}

	public void setData(ArrayList<String> Source) {
		items.clear();
		if (Source != null) {
			items.addAll(Source);
		}
		notifyDataSetChanged();
	}

	public void setSelectItem(String selectItem) {
		selectedItem = selectItem;
		notifyDataSetChanged();
	}

}
