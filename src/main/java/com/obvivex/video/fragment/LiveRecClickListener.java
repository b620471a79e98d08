/*
 * Handles taps on the seven tabs of the live recommendation screen. Each case greys every tab
 * through resetTabColors, highlights the tapped one, and starts its load. The four list tabs go to
 * the fragment's recLoader. The three schedule tabs go to nowDataLoader with the NOW, LATE or
 * TONIGHT key. Unknown view ids do nothing.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.R;

class LiveRecClickListener implements android.view.View.OnClickListener {
	

	LiveRecClickListener(LiveRecFragment liveRecFragment) {
		this.fragment = liveRecFragment;
	}

	final LiveRecFragment fragment;

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		default:
			break;
		case R.id.liveCurrentHit: // 当前热播
			fragment.resetTabColors();
			fragment.currentHitTab.setTextColor(Color.parseColor("#1786ff"));
			// initDatas reuses the cached online items if any exist, and loads the first page
			// otherwise.
			fragment.recLoader.initDatas();
			break;

		case R.id.liveMyChannel: // 我的频道
			fragment.resetTabColors();
			fragment.myChannelTab.setTextColor(Color.parseColor("#1786ff"));
			// My channel rows come from the local database, with no paging.
			fragment.recLoader.loadLiveEPGMyChannel();
			break;

		case R.id.liveRecentlyViewed: // 最近观看
			fragment.resetTabColors();
			fragment.recentlyViewedTab.setTextColor(Color.parseColor("#1786ff"));
			// Recently watched and recommendations share the loader's epgAdapter, each with its
			// own item list.
			fragment.recLoader.loadLiveEPGHistoryInit();
			break;

		case R.id.liveIntelligentRec: // 智能推荐
			fragment.resetTabColors();
			fragment.intelligentRecTab.setTextColor(Color.parseColor("#1786ff"));
			fragment.recLoader.loadLiveEPGInit();
			break;

		case R.id.onLiveNow: // 正在直播
			fragment.resetTabColors();
			fragment.nowTab.setTextColor(Color.parseColor("#1786ff"));
			// The schedule tabs differ only in the key passed to loadLiveNowData.
			fragment.nowDataLoader.loadLiveNowData(LiveRecFragment.NOW);
			break;

		case R.id.onLiveSoon: // 即将上线
			fragment.resetTabColors();
			fragment.soonTab.setTextColor(Color.parseColor("#1786ff"));
			fragment.nowDataLoader.loadLiveNowData(LiveRecFragment.LATE);
			break;

		case R.id.onLiveTonight: // 今晚直播
			fragment.resetTabColors();
			fragment.tonightTab.setTextColor(Color.parseColor("#1786ff"));
			fragment.nowDataLoader.loadLiveNowData(LiveRecFragment.TONIGHT);
			break;

			
		}

	}
}
