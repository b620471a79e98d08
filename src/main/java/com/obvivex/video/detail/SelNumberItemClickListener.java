package com.obvivex.video.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoExpendInfo;

/**
 * Episode grid of the episode picker: marks the clicked episode of the current page, closes the
 * picker and plays that episode in the old player (its episode-number path).
 */
class SelNumberItemClickListener implements AdapterView.OnItemClickListener {
	final Movie_TeleDialog dialog;

	SelNumberItemClickListener(Movie_TeleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		play(dialog, position);
	}

	static void play(Movie_TeleDialog dialog, int position) {
		VideoExpendInfo info = dialog.expendInfos.get(position);
		dialog.setEpisodeSelected(dialog.episodeIndex, false);
		dialog.episodeIndex = dialog.offset + position;
		dialog.setEpisodeSelected(dialog.episodeIndex, true);
		dialog.episodesAdapter.notifyDataSetChanged();
		Movie_TeleDialog.removeTeleDialog();
		Intent intent = new Intent();
		intent.setClassName(dialog.activity, "com.obvivex.video.m3u8player.VideoPlayer");
		intent.putExtra("isFromTeleNumberDialog", true);
		intent.putExtra("classId", dialog.type);
		intent.putExtra("playId", info.getmId());
		intent.putExtra("url", info.getUrlLink());
		intent.putExtra("mName", dialog.title);
		intent.putExtra("subTitle", info.getTitle());
		intent.putExtra("videoSource", dialog.videoId);
		intent.putExtra("videoEpisode", String.valueOf(dialog.episodeIndex));
		if (dialog.videoInfo != null) {
			intent.putExtra("videoId", dialog.videoInfo.getId());
		}
		dialog.activity.startActivity(intent);
	}
}
