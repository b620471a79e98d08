/*
 * Starts PlayOnliveVideoActivity for a tapped channel in LiveChannelFragment's list. The channel
 * is looked up in the current category's list: cctvList, satelliteList, the selected city's list
 * in cityChannels, or letvList. Each branch passes the channel id, the serialized channel, a
 * childID of "0" and the category name. Without network it only shows a short no-network toast.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.util.AppUiUtil;

import java.io.Serializable;

class LiveChannelClickListener implements AdapterView.OnItemClickListener {
	final LiveChannelFragment fragment;

	LiveChannelClickListener(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		// Position 0 opens nothing. Other positions map to index position - 1, so position 1 opens
		// the first channel.
		if (position != 0) {
			if (!AppUiUtil.isNetworkAvailable(fragment.context)) {

				AppUiUtil.ToastTextShort("没有网络");
			} else {
				Intent intent = new Intent(fragment.context,
						PlayOnliveVideoActivity.class);

				// 央视
				if (fragment.currentCategory.equals(fragment.categories[0])) {
					// Returns without starting anything when no CCTV list has arrived yet.
					if (fragment.cctvList == null) {
						return;
					}
					intent.putExtra("childChannelID",
							fragment.cctvList.get(position - 1).channelId);
					intent.putExtra("childChannel",
							(Serializable) fragment.cctvList.get(position - 1));
					intent.putExtra("childID", "0");
					intent.putExtra("onliveinfotype", fragment.categories[0]);

				}
				// 卫视
				else if (fragment.currentCategory.equals(fragment.categories[1])) {

					intent.putExtra("childChannelID",
							fragment.satelliteList.get(position - 1).channelId);
					intent.putExtra("childChannel",
							(Serializable) fragment.satelliteList
									.get(position - 1));
					intent.putExtra("childID", "0");
					intent.putExtra("onliveinfotype", fragment.categories[1]);
				} else if (fragment.currentCategory
						.equals(fragment.categories[2])) {
					// selectedCity indexes cities. An index outside it, as when no city has been
					// collected yet, leaves without starting the player.
					if (fragment.selectedCity >= fragment.cities.size()) {
						return;
					}

					intent.putExtra(
							"childChannelID",
							fragment.cityChannels
									.get(fragment.cities
											.get(fragment.selectedCity))
									.get(position - 1).channelId);

					intent.putExtra(
							"childChannel",
							(Serializable) fragment.cityChannels.get(
									fragment.cities
											.get(fragment.selectedCity))
									.get(position - 1));
					intent.putExtra("childID", "0");
					intent.putExtra("onliveinfotype", fragment.categories[2]);
				} else if (fragment.currentCategory
						.equals(fragment.categories[3])) {
					// Same guard as the CCTV branch, for a LETV list that has not arrived.
					if (fragment.letvList == null) {
						return;
					}

					intent.putExtra("childChannelID",
							fragment.letvList.get(position - 1).channelId);
					intent.putExtra("childChannel",
							(Serializable) fragment.letvList.get(position - 1));
					intent.putExtra("childID", "0");
					intent.putExtra("onliveinfotype", fragment.categories[3]);
				}

				fragment.context.startActivity(intent);
			}

		}
	}
}
