/*
 * Lists songs as single text rows, caching the row's text view in a SongInfoHolder tag and
 * rebuilding the label on every getView call.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

/**
 * 歌曲列表
 */
public final class SongInfoAdapter extends BaseListAdapter<SongInfoEntity> {

	private Context context;

	public SongInfoAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SongInfoHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fanxing_demandsong_list_item, null);
			holder = new SongInfoHolder();
			convertView.findViewById(R.id.demandsong_add_image);
			holder.text = (TextView) convertView
					.findViewById(R.id.demandsong_text);
			convertView.setTag(holder);
		} else {
			holder = (SongInfoHolder) convertView.getTag();
		}

		SongInfoEntity songInfo = getItem(position);

		// A null or empty singer name shows only the song name; otherwise the label is
		// "singer-song", e.g. "X-Y" for singer X and song Y.
		if (TextUtils.isEmpty(songInfo.singerName)) {
			holder.text.setText(songInfo.songName);
		} else {
			holder.text.setText(songInfo.singerName + "-"
					+ songInfo.songName);
		}

		return convertView;
	}
}
