/*
 * Adapts a list of city name strings for an Android list view. setList replaces the contents of
 * the adapter's own list, and getView inflates one row layout per new view, keeping its text view
 * in a ListHolder stored as the view's tag so that recycled rows skip the lookup.
 */
package com.obvivex.video.onlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.List;

public class OnlivePlaceActivity extends BaseAdapter {
	private List<String> cities = new ArrayList<String>();
	private Context context;
	LayoutInflater inflater;

	public OnlivePlaceActivity(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return cities == null ? -1 : cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities == null ? null : cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListHolder holder;

		if (convertView != null) {
			holder = (ListHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.fragment_city_list_item,
					null);

			holder = new ListHolder(this);
			holder.cityName = (TextView) convertView
					.findViewById(R.id.city_name);

			// The tag is what the recycled branch reads back as its holder, so every view this
			// adapter creates must carry one.
			convertView.setTag(holder);
		}

		// Position is used straight as an index into the list, so it must be below the list's
		// current size.
		holder.cityName.setText(cities.get(position));
		
		return convertView;
	}

	public void setList(List<String> cities) {
		// Entries are copied into the field's own list, so later changes to the caller's list do
		// not reach the adapter. A null argument makes addAll throw.
		this.cities.clear();
		this.cities.addAll(cities);
	}

	public static class ListHolder {
		final OnlivePlaceActivity owner;
		public TextView cityName;

		public ListHolder(OnlivePlaceActivity owner) {
			this.owner = owner;
		}

	}

}
