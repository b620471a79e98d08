/*
 * Binds each requested song to a list row showing its title, requester, handling state and request
 * time. getView inflates the row layout only when no view is given for reuse. It caches the four
 * text views in an AlreadyDemandSongHolder stored as the view's tag. On every call it refills them
 * from the SongInfoEntity at that position, so each field is set anew rather than only on
 * inflation.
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 点歌功能中 已点歌曲列表
 */
public final class AlreadyDemandSongAdapter extends
		BaseListAdapter<SongInfoEntity> {

	private Context context;

	public AlreadyDemandSongAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AlreadyDemandSongHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fanxing_demandsong_already_list_item, null);
			holder = new AlreadyDemandSongHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.demandsong_already_name);
			holder.fansText = (TextView) convertView
					.findViewById(R.id.demandsong_already_fans);
			holder.stateText = (TextView) convertView
					.findViewById(R.id.demandsong_state_image);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.demandsong_time);
			convertView.setTag(holder);
		} else {
			holder = (AlreadyDemandSongHolder) convertView.getTag();
		}

		SongInfoEntity songInfo = getItem(position);

		// Without a singer name the row shows the song name alone; otherwise it shows
		// "singer-song", e.g. singerName "A" and songName "B" give "A-B".
		if (TextUtils.isEmpty(songInfo.singerName)) {
			holder.nameText.setText(songInfo.songName);
		} else {
			holder.nameText.setText(songInfo.singerName + "-"
					+ songInfo.songName);
		}

		holder.fansText.setText("粉丝:" + songInfo.requestNickName);

		// isAccepted 1 picks the accepted text and background, 2 picks the rejected pair, and any
		// other value, including 0, picks the unhandled pair.
		if (songInfo.isAccepted == 1) {
			holder.stateText.setText(context.getResources().getString(
					R.string.fanxing_demandsong_accept));
			holder.stateText
					.setBackgroundResource(R.drawable.fanxing_demandsong_state_agree);
		} else if (songInfo.isAccepted == 2) {
			holder.stateText.setText(context.getResources().getString(
					R.string.fanxing_demandsong_reject));
			holder.stateText
					.setBackgroundResource(R.drawable.fanxing_demandsong_state_reject);
		} else {
			holder.stateText.setText(context.getResources().getString(
					R.string.fanxing_demandsong_unhandler));
			holder.stateText
					.setBackgroundResource(R.drawable.fanxing_demandsong_state_default);
		}

		// addTime is treated as seconds and multiplied by the long 1000L so the product is
		// computed as long milliseconds; e.g. 3600 becomes 3,600,000 ms.
		Date date = new Date(songInfo.addTime * 1000L);
		// The pattern keeps only hour and minute in the default time zone, so requests on
		// different days with the same clock time show the same text.
		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
		holder.timeText.setText(timeFormat.format(date));

		return convertView;
	}
}
