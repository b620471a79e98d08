/*
 * Switches the place category to the tapped city. It marks the city selected in the city adapter,
 * records its index in selectedCity, and shows that city's channels from cityChannels.
 */
package com.obvivex.video.fragment;

import android.view.View;
import android.widget.AdapterView;

class CityClickListener implements AdapterView.OnItemClickListener {

	final LiveChannelFragment fragment;

	CityClickListener(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		fragment.cityAdapter.setSeletedItem(fragment.cities.get(position));
		fragment.cityAdapter.notifyDataSetChanged();
		fragment.selectedCity = position;
		fragment.channelAdapter.setData(fragment.cityChannels
				.get(fragment.cities.get(position)));

	}
}
