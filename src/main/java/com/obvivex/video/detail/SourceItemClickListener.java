package com.obvivex.video.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Play-source list of the detail screen. An HD row plays its link; a source with one episode plays
 * it; a source with more opens the episode picker. Playing goes to the old player's video-dialog
 * path (class, play id, link, source name).
 */
class SourceItemClickListener implements AdapterView.OnItemClickListener {
	final PlaySource playSource;
	private final ArrayList<HDVideo> hdVideos;

	SourceItemClickListener(PlaySource playSource) {
		this(playSource, null);
	}

	SourceItemClickListener(PlaySource playSource, ArrayList<HDVideo> hdVideos) {
		this.playSource = playSource;
		this.hdVideos = hdVideos;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VideoBasicInfo info = playSource.videoInfo;
		if (hdVideos != null) {
			HDVideo hd = hdVideos.get(position);
			play(info, hd.getSourceId(), hd.getLinkUrl(), hd.getSourceOfPlay_en(), info.getTitle());
			return;
		}
		playSource.sourceMap = info.getUrl();
		String name = info.getSourceNameList().get(position);
		List<VideoExpendInfo> episodes = playSource.sourceMap == null ? null : playSource.sourceMap.get(name);
		if (episodes == null || episodes.isEmpty()) {
			return;
		}
		if (episodes.size() == 1) {
			VideoExpendInfo episode = episodes.get(0);
			play(info, episode.getmId(), episode.getUrlLink(), name, episode.getTitle());
		} else {
			// The picker fetches the episodes of source number "position" itself.
			new Movie_TeleDialog(playSource.detailActivity, String.valueOf(position), info.getClassId(),
					info.getType(), info.getOrigition(), info.getTitle(), 0);
		}
	}

	private void play(VideoBasicInfo info, String playId, String url, String sourceName, String subTitle) {
		Intent intent = new Intent();
		intent.setClassName(playSource.detailActivity, "com.obvivex.video.m3u8player.VideoPlayer");
		intent.putExtra("isFromMovieDialog", true);
		intent.putExtra("classId", info.getClassId());
		intent.putExtra("playId", playId);
		intent.putExtra("url", url);
		intent.putExtra("videoSourceName", sourceName);
		intent.putExtra("videoId", info.getId());
		intent.putExtra("mName", info.getTitle());
		intent.putExtra("subTitle", subTitle);
		playSource.detailActivity.startActivity(intent);
	}
}
