/*
 * On a tap in the song-request list, looks up the tapped song. When the fragment reports enough
 * coins for the cost parsed from its searchKeyword, it opens the request dialog with that song's
 * hash, name and singer.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

final class DemandSongItemClickListener implements AdapterView.OnItemClickListener
{
	private LiveRoomDemandSongFragment demandSongFragment;

	// 构造方法

	DemandSongItemClickListener(LiveRoomDemandSongFragment fragment)
	{
		demandSongFragment = fragment;

		return;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		SongInfoEntity entity = demandSongFragment.demandAdapter.getItem(position);
		
		// A null item from the adapter means the tap does nothing.
		if (entity != null)
		{
			int cost = AppUtils.parseIntSafe(demandSongFragment.searchKeyword);
			
			if (demandSongFragment.hasEnoughCoins(cost))
			{
				LiveRoomDemandSongFragment.showDemandDialog(demandSongFragment, entity.hash, entity.songName, entity.singerName);
			}
		}
	}

}
