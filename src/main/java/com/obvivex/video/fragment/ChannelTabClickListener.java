/*
 * Switches the live channel screen between four category tabs. A tap highlights the tapped tab in
 * #1786ff and greys the other three in #5e5e5e. The local stations list is shown only for the
 * local tab. The fragment's channelLoader is then asked for that category's data. Views with any
 * other id fall through to default and nothing changes.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.R;

class ChannelTabClickListener implements android.view.View.OnClickListener {
	final LiveChannelFragment2 fragment;

	ChannelTabClickListener(LiveChannelFragment2 fragment2) {
		this.fragment = fragment2;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;
		case R.id.liveSatelliteTV:
			// The local stations list is hidden for every tab except the local one, because only
			// that category uses the second list.
			fragment.localStationsListView.setVisibility(View.GONE);
			fragment.cctvTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.satelliteTab.setTextColor(Color.parseColor("#1786ff"));
			fragment.localStationsTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.leTvTab.setTextColor(Color.parseColor("#5e5e5e"));
			
			// Loading comes after the colour change, so the tab highlight updates even if the load
			// is slow or fails.
			fragment.channelLoader.loadWSData();
			return;
		case R.id.liveCCTV:
			fragment.cctvTab.setTextColor(Color.parseColor("#1786ff"));
			fragment.satelliteTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.localStationsTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.leTvTab.setTextColor(Color.parseColor("#5e5e5e"));
			
			fragment.localStationsListView.setVisibility(View.GONE);
			fragment.channelLoader.loadCCTVData();
			return;
		case R.id.liveLocalStations: 
			fragment.cctvTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.satelliteTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.localStationsTab.setTextColor(Color.parseColor("#1786ff"));
			fragment.leTvTab.setTextColor(Color.parseColor("#5e5e5e"));
			// Only this case makes the local stations list visible, alongside loading the local
			// data.
			fragment.localStationsListView.setVisibility(View.VISIBLE);
			fragment.channelLoader.loadPLACEData();
			return;
		case R.id.liveLeTv:
			fragment.cctvTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.satelliteTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.localStationsTab.setTextColor(Color.parseColor("#5e5e5e"));
			fragment.leTvTab.setTextColor(Color.parseColor("#1786ff"));
			
			fragment.localStationsListView.setVisibility(View.GONE);
			fragment.channelLoader.loadLeTvData();
			return ;
		}

	}
}
