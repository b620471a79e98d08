/*
 * Lists song search results, showing each result's filename in a row whose text view is cached in
 * a SearchSongHolder tag.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.protocol.song.entity.SearchSongInfoEntity;

/**
 * 点歌功能的搜索歌名界面
 */
public final class SearchSongAdapter extends BaseListAdapter<SearchSongInfoEntity> {

	private Context context;

	public SearchSongAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchSongHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fanxing_demandsong_list_item, null);
			holder = new SearchSongHolder();
			convertView.findViewById(R.id.demandsong_add_image);
			holder.text = (TextView) convertView.findViewById(R.id.demandsong_text);
			convertView.setTag(holder);
		} else {
			holder = (SearchSongHolder) convertView.getTag();
		}

		SearchSongInfoEntity songName = getItem(position);
		// Only filename is shown; the row layout is the same one SongInfoAdapter inflates.
		holder.text.setText(songName.filename);

		return convertView;
	}
}
